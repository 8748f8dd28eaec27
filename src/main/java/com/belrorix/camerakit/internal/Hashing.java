package com.belrorix.camerakit.internal;

/** Hash steps of generated hashCode methods. */
public abstract class Hashing {
    /** Adds the hash of a long field to the running hash, then multiplies by the multiplier. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
