package com.belrorix.camerakit.internal;

/** A call of a remote method: start it with a listener, send messages, ask for responses. */
public abstract class RpcCall {
    public abstract void start(RpcCallListener listener, RpcMetadata metadata);

    public abstract void request(int count);

    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void sendMessage(Object message);
}
