package com.belrorix.camerakit.internal;

/** Builds an {@link RpcMethod}. */
public final class RpcMethodBuilder {
    public RpcMethodType type;
    public String fullMethodName;
    public Object requestMarshaller;
    public Object responseMarshaller;
    public boolean safe;
    public boolean sampledToLocalTracing;

    public RpcMethod build() {
        return new RpcMethod(this);
    }
}
