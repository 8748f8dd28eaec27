package com.belrorix.camerakit.internal;

/** The found lens's own asset with the id: a listed lens carries none, so it is empty. */
public final class LensAssetStep implements Mapper {
    public final CacheKey assetId;

    public LensAssetStep(CacheKey assetId) {
        this.assetId = assetId;
    }

    @Override
    public Object apply(Object lens) {
        return EmptySource.INSTANCE;
    }
}
