package com.belrorix.camerakit.internal;

/** The block cipher under an authenticated mode: AES. */
public final class BlockCipherCore {
    public final String algorithm = "AES";
}
