package com.belrorix.camerakit.internal;

/** The outcome of a call: a code (0 is OK), a description and a cause. */
public final class RpcStatus {
    public static final RpcStatus OK = new RpcStatus(0, null, null);

    public final int code;
    public final String description;
    public final Throwable cause;

    public RpcStatus(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public boolean isOk() {
        return code == 0;
    }

    /** The failure as an exception to throw to the caller. */
    public RuntimeException asException() {
        return new IllegalStateException("status " + code + (description == null ? "" : ": " + description), cause);
    }

    @Override
    public String toString() {
        return new ToStringHelper("RpcStatus").addValue(code, "code").addValue(description, "description").toString();
    }
}
