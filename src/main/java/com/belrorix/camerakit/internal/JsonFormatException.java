package com.belrorix.camerakit.internal;

public final class JsonFormatException extends FormatException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
