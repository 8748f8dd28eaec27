package com.belrorix.camerakit.internal;

/** A key with the nonce (IV) to use it with. */
public final class KeyWithNonce {
    public final KeyBytes key;
    public final byte[] nonce;

    public KeyWithNonce(KeyBytes key, byte[] nonce) {
        this.key = key;
        this.nonce = nonce;
    }
}
