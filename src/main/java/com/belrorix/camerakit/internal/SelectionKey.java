package com.belrorix.camerakit.internal;

/** The key of a track selection of a media item. */
public final class SelectionKey {
    public final Object key;

    public SelectionKey(Object key) {
        this.key = key;
    }

    public static SelectionKey of(Object key) {
        return new SelectionKey(key);
    }
}
