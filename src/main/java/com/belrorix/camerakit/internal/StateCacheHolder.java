package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/** Provides a new, empty cache of the lenses' states (by key). */
public enum StateCacheHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return new ConcurrentHashMap();
    }
}
