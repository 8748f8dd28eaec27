package com.belrorix.camerakit.internal;

/** A lens in the order the lenses are listed. */
public final class LensOrder {
    public final CacheKey lensId;

    public LensOrder(CacheKey lensId) {
        this.lensId = lensId;
    }
}
