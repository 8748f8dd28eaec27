package com.belrorix.camerakit.internal;

/** The authentication tag did not match: the data or the key is wrong. */
public final class CipherAuthException extends Exception {
    public CipherAuthException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
