package com.belrorix.camerakit.internal;

/** Error codes a stream is reset with. */
public enum StreamErrorCode {
    PROTOCOL_ERROR(1), CANCEL(8);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
