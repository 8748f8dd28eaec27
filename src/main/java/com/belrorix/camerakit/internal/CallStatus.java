package com.belrorix.camerakit.internal;

/** The status a stream closed with: OK, or a failure with description and cause. */
public final class CallStatus {
    public static final CallStatus OK = new CallStatus(true, null, null);
    public static final CallStatus FAILURE = new CallStatus(false, null, null);

    public final boolean ok;
    public final String description;
    public final Throwable cause;

    public CallStatus(boolean ok, String description, Throwable cause) {
        this.ok = ok;
        this.description = description;
        this.cause = cause;
    }

    public boolean isOk() {
        return ok;
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(ok, description, cause);
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(ok, description, cause);
    }
}
