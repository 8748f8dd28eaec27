package com.belrorix.camerakit.internal;

/** A request for an asset fetched with a key pair. */
public final class KeyPairAssetRequest implements LensItem {
    public final CacheKey assetId;
    public final AssetKeys keys;
    public final boolean force;

    public KeyPairAssetRequest(CacheKey assetId, AssetKeys keys, boolean force) {
        this.assetId = assetId;
        this.keys = keys;
        this.force = force;
    }
}
