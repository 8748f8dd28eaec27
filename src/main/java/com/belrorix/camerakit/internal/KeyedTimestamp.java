package com.belrorix.camerakit.internal;

/** A time under a key. */
public final class KeyedTimestamp {
    public final CacheKey key;
    public final Long timestamp;

    public KeyedTimestamp(CacheKey key, Long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
