package com.belrorix.camerakit.internal;

/**
 * Caches what its provider gives: the first get() asks the provider (once, even from several
 * threads), later ones return the same instance. c marks "not asked yet".
 */
public final class DoubleCheckProvider implements GraphProvider {
    public static final Object c = new Object();
    public volatile GraphProvider provider;
    public volatile Object instance = c;

    public DoubleCheckProvider(GraphProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == c) {
            synchronized (this) {
                result = instance;
                if (result == c) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
