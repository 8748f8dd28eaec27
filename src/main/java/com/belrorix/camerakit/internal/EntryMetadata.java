package com.belrorix.camerakit.internal;

/** What a session cache entry is known by: its key. */
public final class EntryMetadata {
    public final String key;

    public EntryMetadata(String key) {
        this.key = key;
    }
}
