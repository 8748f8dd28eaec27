package com.belrorix.camerakit.internal;

/** Told of a call's headers, messages and its close with status and trailers. */
public abstract class RpcCallListener {
    public void onHeaders(RpcMetadata headers) {}

    public void onMessage(Object message) {}

    public void onClose(RpcMetadata trailers, RpcStatus status) {}

    public void onReady() {}
}
