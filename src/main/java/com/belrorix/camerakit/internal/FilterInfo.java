package com.belrorix.camerakit.internal;

/** The filter an event concerns: its key. */
public final class FilterInfo {
    public final CacheKey key;

    public FilterInfo(CacheKey key) {
        this.key = key;
    }

    public final CacheKey key() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FilterInfo && ArgChecks.areEqual(key, ((FilterInfo) obj).key));
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "FilterInfo(key=" + key.id + ")";
    }
}
