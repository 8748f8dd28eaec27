package com.belrorix.camerakit.internal;

/** A DependencyProvider that asks its provider once and keeps the instance (over j12). */
public final class CachingProvider implements DependencyProvider {
    /** What the cache holds before the first get. */
    public static final Object UNSET = j12.c;
    public final j12 cache;

    public CachingProvider(kn4 provider) {
        this.cache = new j12(provider);
    }

    @Override
    public final Object get() {
        return cache.get();
    }
}
