package com.belrorix.camerakit.internal;

public final class JsonValueException extends FormatException {
    public JsonValueException(Throwable cause) {
        super(cause);
    }
}
