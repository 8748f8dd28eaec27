package com.belrorix.camerakit.internal;

/** The exception a gRPC call fails with: a is its status. */
public class StatusRuntimeException extends RuntimeException {
    public final Status a;

    public StatusRuntimeException(Status status) {
        super("status " + status.a.b() + (status.description == null ? "" : ": " + status.description));
        this.a = status;
    }

    /** A call's status: its code a and a description. */
    public static final class Status {
        public final Code a;
        public final String description;

        public Status(Code code, String description) {
            this.a = code;
            this.description = description;
        }
    }

    /** A status code; b() is its number. */
    public static final class Code {
        public final int value;

        public Code(int value) {
            this.value = value;
        }

        public int b() {
            return value;
        }
    }
}
