package com.belrorix.camerakit.internal;

/** Delivers statuses to its listener. */
public final class StatusDispatcher {
    /** Told of each status. */
    public interface Listener {
        void onStatus(RpcStatus status);
    }

    public final Listener listener;

    public StatusDispatcher(Listener listener) {
        this.listener = listener;
    }
}
