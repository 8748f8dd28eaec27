package com.belrorix.camerakit.internal;

/** The media picker's action: select the media cached under id. */
public final class SelectMedia {
    public final CacheKey id;

    public SelectMedia(CacheKey id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectMedia && id.equals(((SelectMedia) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "SelectMedia(id=" + id + ')';
    }
}
