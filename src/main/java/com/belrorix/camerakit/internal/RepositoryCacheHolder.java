package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/** Provides a new, empty cache of the lens repository (by key). */
public enum RepositoryCacheHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return new ConcurrentHashMap();
    }
}
