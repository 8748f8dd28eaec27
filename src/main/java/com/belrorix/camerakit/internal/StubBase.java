package com.belrorix.camerakit.internal;

/** A stub's channel and the options its calls use. */
public abstract class StubBase {
    public final RpcChannel channel;
    public final RpcCallOptions callOptions;

    public StubBase(RpcChannel channel, RpcCallOptions callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
