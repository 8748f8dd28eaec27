package com.belrorix.camerakit.internal;

/**
 * The outer caching layer of a cacheable call. No cache store is shown by the files, so it passes
 * the call through to the storing layer.
 */
public final class CacheServingCall extends ForwardingRpcCall {
    public final CacheKeyInterceptor interceptor;
    public final RpcMethod method;

    public CacheServingCall(CacheKeyInterceptor interceptor, RpcMethod method, CacheStoringCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
        this.method = method;
    }
}
