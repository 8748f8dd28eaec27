package com.belrorix.camerakit.internal;

/** A failure of a decoder. */
public class DecodingException extends Exception {
    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
