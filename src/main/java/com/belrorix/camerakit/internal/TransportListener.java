package com.belrorix.camerakit.internal;

/** Told of a transport's life: ready, in use, shut down, terminated. */
public interface TransportListener {
    void onReady();

    void onTerminated();

    void onInUse(boolean inUse);

    void onShutdown(CallStatus status);
}
