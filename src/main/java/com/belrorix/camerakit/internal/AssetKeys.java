package com.belrorix.camerakit.internal;

/** A key pair: the key and its extra part. */
public final class AssetKeys {
    public final byte[] key;
    public final byte[] extraKey;

    public AssetKeys(byte[] key, byte[] extraKey) {
        this.key = key;
        this.extraKey = extraKey;
    }
}
