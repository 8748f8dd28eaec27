package com.belrorix.camerakit.internal;

/** An asset made per avatar, of a kind. */
public final class DynamicAsset extends AssetSource {
    public final DynamicAssetKind kind;

    public DynamicAsset(DynamicAssetKind kind) {
        super(0);
        this.kind = kind;
    }
}
