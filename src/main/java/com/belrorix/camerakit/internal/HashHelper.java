package com.belrorix.camerakit.internal;

/** Hash steps of generated hashCode methods. */
public abstract class HashHelper {
    /** Adds the hash of an int field to the running hash, then multiplies by the multiplier. */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
