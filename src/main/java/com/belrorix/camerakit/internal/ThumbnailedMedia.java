package com.belrorix.camerakit.internal;

/** A media item: its main URI (b) and its thumbnail (a). */
public abstract class ThumbnailedMedia {
    public ThumbnailedMedia(int defaults) {
    }

    public abstract nu5 a();

    public abstract nu5 b();
}
