package com.belrorix.camerakit.internal;

/** An intent to select the lens with this id, with where it came from. */
public final class LensSelection {
    public final CacheKey lensId;
    public final SelectionSource source;

    public LensSelection(CacheKey lensId, SelectionSource source) {
        this.lensId = lensId;
        this.source = source;
    }
}
