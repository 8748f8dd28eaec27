package com.belrorix.camerakit.internal;

import java.util.List;

/** A lens source with a primary lens and the other lenses shown with it. */
public class LensSourceBase implements LensSource {
    public final CacheKey primaryLensId;
    public final List otherLensIds;

    public LensSourceBase(CacheKey primaryLensId, List otherLensIds) {
        this.primaryLensId = primaryLensId;
        this.otherLensIds = otherLensIds;
    }

    @Override
    public LensId getLensId() {
        return primaryLensId;
    }
}
