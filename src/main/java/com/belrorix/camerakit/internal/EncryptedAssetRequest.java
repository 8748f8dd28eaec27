package com.belrorix.camerakit.internal;

/** A request for an encrypted asset and the key to decrypt it. */
public final class EncryptedAssetRequest implements LensItem {
    public final CacheKey assetId;
    public final AssetLocation location;
    public final EncryptionKey key;

    public EncryptedAssetRequest(CacheKey assetId, AssetLocation location, EncryptionKey key) {
        this.assetId = assetId;
        this.location = location;
        this.key = key;
    }
}
