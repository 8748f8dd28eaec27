package com.belrorix.camerakit.internal;

/** An error signal as a queued item. */
public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
