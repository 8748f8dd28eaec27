package com.belrorix.camerakit.internal;

/** Handles the lens server's responses for a lens cache. */
public final class LensResponseHandler {
    public final LensCache cache;

    public LensResponseHandler(LensCache cache) {
        this.cache = cache;
    }
}
