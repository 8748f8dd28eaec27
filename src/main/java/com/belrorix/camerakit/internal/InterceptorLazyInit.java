package com.belrorix.camerakit.internal;

/** Builds the cache-key hash function of an interceptor on first use. */
public final class InterceptorLazyInit implements Function0 {
    public final CacheKeyInterceptor interceptor;

    public InterceptorLazyInit(CacheKeyInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public Object invoke() {
        return Murmur3Function.INSTANCE;
    }
}
