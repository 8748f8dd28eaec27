package com.belrorix.camerakit.internal;

/** The key an asset is encrypted with. */
public final class EncryptionKey {
    public final byte[] key;

    public EncryptionKey(byte[] key) {
        this.key = key;
    }
}
