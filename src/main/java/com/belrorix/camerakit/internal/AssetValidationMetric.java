package com.belrorix.camerakit.internal;

/** A downloaded asset failed validation. */
public final class AssetValidationMetric {
    public final long timestamp;
    public final String assetId;

    public AssetValidationMetric(long timestamp, String assetId) {
        this.timestamp = timestamp;
        this.assetId = assetId;
    }
}
