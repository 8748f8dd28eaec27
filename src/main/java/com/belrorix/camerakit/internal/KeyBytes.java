package com.belrorix.camerakit.internal;

/** Key material: the first length bytes of key. */
public final class KeyBytes {
    public final byte[] key;

    public KeyBytes(byte[] key, int length) {
        this.key = java.util.Arrays.copyOf(key, length);
    }
}
