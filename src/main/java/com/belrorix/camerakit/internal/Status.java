package com.belrorix.camerakit.internal;

/** The status of a pick; OK lets the call go. */
public final class Status {
    public static final Status OK = new Status(0);

    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
