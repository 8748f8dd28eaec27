package com.belrorix.camerakit.internal;

/** Passes every event on to another listener. */
public class ForwardingRpcCallListener extends RpcCallListener {
    public final RpcCallListener delegate;

    public ForwardingRpcCallListener(RpcCallListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onHeaders(RpcMetadata headers) {
        delegate.onHeaders(headers);
    }

    @Override
    public void onMessage(Object message) {
        delegate.onMessage(message);
    }

    @Override
    public void onClose(RpcMetadata trailers, RpcStatus status) {
        delegate.onClose(trailers, status);
    }

    @Override
    public void onReady() {
        delegate.onReady();
    }
}
