package com.belrorix.camerakit.internal;

/** A failure of the graphics pipeline (GL, EGL). */
public class mn2 extends RuntimeException {
    public mn2(String message, Throwable cause) {
        super(message, cause);
    }
}
