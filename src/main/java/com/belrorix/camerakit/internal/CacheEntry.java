package com.belrorix.camerakit.internal;

/** A cached entry: its key and the id of what it holds. */
public class CacheEntry {
    public final Object key;
    public final Object id;

    public CacheEntry(Object key, Object id) {
        this.key = key;
        this.id = id;
    }
}
