package com.belrorix.camerakit.internal;

/** An entry of the session cache, known by its metadata's key. */
public final class SessionCacheEntry {
    public final EntryMetadata metadata;

    public SessionCacheEntry(EntryMetadata metadata) {
        this.metadata = metadata;
    }
}
