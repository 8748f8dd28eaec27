/*
 * Fixed flag source: both disabled flags emit Boolean.FALSE, the enabled flag emits Unit rather
 * than a Boolean, and the stream is always the shared EmptyObservable. A new JustValue is created
 * on every call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultFlagProvider implements FlagProvider {
    public static final DefaultFlagProvider INSTANCE = new DefaultFlagProvider();

    @Override
    public final ValueSource getDisabledFlag() {
        Boolean obj = Boolean.FALSE;
        return new JustValue(obj);
    }
 
    @Override
    public final ValueSource getDisabledOptionalFlag() {
        Boolean obj = Boolean.FALSE;
        return new JustValue(obj);
    }
 
    @Override
    public final ValueSource getEnabledFlag() {
        Unit unit = Unit.INSTANCE;
        return new JustValue(unit);
    }
 
    @Override
    public final Observable getEmptyStream() {
        return EmptyObservable.INSTANCE;
    }
}
