package com.belrorix.camerakit.internal;

/** No asset: the lens's own, or its fallback. */
public final class NoAsset extends AssetSource {
    public static final NoAsset INSTANCE = new NoAsset();

    private NoAsset() {
        super(0);
    }
}
