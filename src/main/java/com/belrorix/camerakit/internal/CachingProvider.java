package com.belrorix.camerakit.internal;

/**
 * A DependencyProvider that asks its provider once and keeps the instance (over
 * DoubleCheckProvider).
 */
public final class CachingProvider implements DependencyProvider {
    /** What the cache holds before the first get. */
    public static final Object UNSET = DoubleCheckProvider.c;
    public final DoubleCheckProvider cache;

    public CachingProvider(GraphProvider provider) {
        this.cache = new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        return cache.get();
    }
}
