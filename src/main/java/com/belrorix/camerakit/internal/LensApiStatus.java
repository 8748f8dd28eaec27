package com.belrorix.camerakit.internal;

/** The status of a lens's remote API call, sent to the lens as its code (HTTP's numbers). */
public enum LensApiStatus {
    SUCCESS(200),
    REDIRECTED(302),
    BAD_REQUEST(400),
    ACCESS_DENIED(403),
    NOT_FOUND(404),
    TIMEOUT(408),
    REQUEST_TOO_LARGE(413),
    CANCELLED(499),
    SERVER_ERROR(500),
    PROXY_ERROR(502);

    private final int code;

    LensApiStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
