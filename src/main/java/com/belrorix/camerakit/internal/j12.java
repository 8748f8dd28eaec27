package com.belrorix.camerakit.internal;

/**
 * Caches what its provider gives: the first get() asks the provider (once, even from several
 * threads), later ones return the same instance. c marks "not asked yet".
 */
public final class j12 implements kn4 {
    public static final Object c = new Object();
    public volatile kn4 provider;
    public volatile Object instance = c;

    public j12(kn4 provider) {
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
