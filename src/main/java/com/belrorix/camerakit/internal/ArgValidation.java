package com.belrorix.camerakit.internal;

/** Checks of operator arguments. */
public abstract class ArgValidation {
    /** Fails unless value is positive. */
    public static int verifyPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
