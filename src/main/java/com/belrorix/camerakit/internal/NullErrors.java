package com.belrorix.camerakit.internal;

/** Builds the NullPointerException an operator throws for a null signal. */
public abstract class NullErrors {
    public static NullPointerException create(String message) {
        return new NullPointerException(message
                + " Null values are generally not allowed in 3.x operators and sources.");
    }
}
