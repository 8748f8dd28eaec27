package com.belrorix.camerakit.internal;

/** A lens item of the carousel: c() is its lens id. */
public final class zu extends dv {
    public final CacheKey lensId;

    public zu(CacheKey lensId) {
        this.lensId = lensId;
    }

    public final CacheKey c() {
        return lensId;
    }
}
