package com.belrorix.camerakit.internal;

/** NullErrors under its short name; a is create. */
public abstract class s52 extends NullErrors {
    public static NullPointerException a(String message) {
        return create(message);
    }
}
