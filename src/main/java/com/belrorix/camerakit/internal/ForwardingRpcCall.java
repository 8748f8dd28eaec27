package com.belrorix.camerakit.internal;

/** Passes every call on to another call. */
public class ForwardingRpcCall extends RpcCall {
    public final RpcCall delegate;

    public ForwardingRpcCall(RpcCall delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start(RpcCallListener listener, RpcMetadata metadata) {
        delegate.start(listener, metadata);
    }

    @Override
    public void request(int count) {
        delegate.request(count);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        delegate.cancel(message, cause);
    }

    @Override
    public void halfClose() {
        delegate.halfClose();
    }

    @Override
    public void sendMessage(Object message) {
        delegate.sendMessage(message);
    }
}
