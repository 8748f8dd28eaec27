package com.belrorix.camerakit.internal;

/** An interceptor that hands each call on unchanged (the base of the session's interceptors). */
public abstract class PassThroughInterceptor implements NetworkInterceptor {
    @Override
    public RpcCall interceptCall(RpcMethod method, RpcCallOptions callOptions, RpcChannel next) {
        return next.newCall(method, callOptions);
    }
}
