package com.belrorix.camerakit.internal;

/**
 * The inner caching layer of a cacheable call. No cache store is shown by the files, so it passes
 * the call through to the real call.
 */
public final class CacheStoringCall extends RpcCall {
    public final CacheKeyInterceptor interceptor;
    public final RpcMethod method;
    public final RpcCall delegate;

    public CacheStoringCall(CacheKeyInterceptor interceptor, RpcMethod method, RpcCall delegate) {
        this.interceptor = interceptor;
        this.method = method;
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
