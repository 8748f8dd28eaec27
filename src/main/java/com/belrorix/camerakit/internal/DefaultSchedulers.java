/*
 * Empty default scheduler source: one shared instance whose stream is the empty stream and whose
 * consumer does nothing.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulers implements SchedulerSource {

    public static final DefaultSchedulers instance = new DefaultSchedulers();

    @Override
    public final LensStream observable() {
        return EmptyLensStream.INSTANCE;
    }

    @Override
    public final UncheckedConsumer consumer() {
        return Consumers.noopConsumer();
    }
}
