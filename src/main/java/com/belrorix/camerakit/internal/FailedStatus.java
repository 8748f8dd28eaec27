package com.belrorix.camerakit.internal;

/** A failed component status with its error. */
public final class FailedStatus implements ComponentStatus {
    public final Throwable error;

    public FailedStatus(Throwable error) {
        this.error = error;
    }
}
