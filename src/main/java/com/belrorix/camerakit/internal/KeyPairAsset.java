package com.belrorix.camerakit.internal;

/** An asset fetched with a key pair. */
public final class KeyPairAsset extends AssetSource {
    public static final KeyPairAsset INSTANCE = new KeyPairAsset();

    private KeyPairAsset() {
        super(0);
    }
}
