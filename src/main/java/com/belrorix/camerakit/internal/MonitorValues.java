package com.belrorix.camerakit.internal;

/** The values monitors start from or fall back to. */
public interface MonitorValues {
    ValueSource getIdleState();

    ValueSource getLoadingState();

    Observable getEmptyObservable();

    ValueSource getErrorState();

    ValueSource getEnabledDefault();

    ValueSource getActiveDefault();
}
