package com.belrorix.camerakit.internal;

/** An encrypted asset at a location. */
public final class EncryptedAsset extends AssetSource {
    public final AssetLocation location;

    public EncryptedAsset(AssetLocation location) {
        super(0);
        this.location = location;
    }
}
