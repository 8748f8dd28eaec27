package com.belrorix.camerakit.internal;

/** An asset of the lens, else the one made for this device. */
public final class LocalAsset extends AssetSource {
    public static final LocalAsset INSTANCE = new LocalAsset();

    private LocalAsset() {
        super(0);
    }
}
