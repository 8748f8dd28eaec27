package com.belrorix.camerakit.internal;

/**
 * The inner caching layer of a cacheable call. No cache store is shown by the files, so it passes
 * the call through to the real call.
 */
public final class CacheStoringCall extends ForwardingRpcCall {
    public final CacheKeyInterceptor interceptor;
    public final RpcMethod method;

    public CacheStoringCall(CacheKeyInterceptor interceptor, RpcMethod method, RpcCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
        this.method = method;
    }
}
