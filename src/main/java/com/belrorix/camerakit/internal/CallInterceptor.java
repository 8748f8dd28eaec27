package com.belrorix.camerakit.internal;

/** Wraps or replaces the calls a channel makes. */
public interface CallInterceptor {
    RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next);
}
