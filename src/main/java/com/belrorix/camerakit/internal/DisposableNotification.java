package com.belrorix.camerakit.internal;

/** An onSubscribe signal as a queued item. */
public final class DisposableNotification {
    public final DisposableHandle handle;

    public DisposableNotification(DisposableHandle handle) {
        this.handle = handle;
    }
}
