package com.belrorix.camerakit.internal;

/** A lens item of the carousel: c() is its lens id. */
public final class LensCarouselItem extends CarouselItem {
    public final CacheKey lensId;

    public LensCarouselItem(CacheKey lensId) {
        this.lensId = lensId;
    }

    public final CacheKey c() {
        return lensId;
    }
}
