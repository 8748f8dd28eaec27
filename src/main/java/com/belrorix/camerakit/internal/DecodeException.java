package com.belrorix.camerakit.internal;

/** InvalidProtoException under another name: a message's bytes could not be decoded. */
public class DecodeException extends InvalidProtoException {
    public DecodeException(String message) {
        super(message);
    }
}
