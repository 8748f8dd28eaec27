/*
 * Fixed default values for monitor states: idle is UnitValue, loading is DefaultState, error is
 * EmptyListValue, and enabled and active are both false. Each ValueSource getter builds a new
 * ConstantValueSource on every call, while getEmptyObservable returns the shared EmptyObservable
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMonitorValues implements MonitorValues {
    public static final DefaultMonitorValues INSTANCE = new DefaultMonitorValues();

    @Override
    public final ValueSource getIdleState() {
        UnitValue idle = UnitValue.INSTANCE;
        return new ConstantValueSource(idle);
    }

    @Override
    public final ValueSource getLoadingState() {
        DefaultState loading = DefaultState.INSTANCE;
        return new ConstantValueSource(loading);
    }

    @Override
    public final Observable getEmptyObservable() {
        EmptyObservable empty = EmptyObservable.INSTANCE;
        return empty;
    }

    @Override
    public final ValueSource getErrorState() {
        EmptyListValue error = EmptyListValue.INSTANCE;
        return new ConstantValueSource(error);
    }

    @Override
    public final ValueSource getEnabledDefault() {
        Boolean enabled = Boolean.FALSE;
        return new ConstantValueSource(enabled);
    }

    @Override
    public final ValueSource getActiveDefault() {
        Boolean active = Boolean.FALSE;
        return new ConstantValueSource(active);
    }
}
