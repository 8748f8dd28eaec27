package com.belrorix.camerakit.internal;

/** Steps of hash code computations. */
public abstract class HashCodes {
    /** Adds the value's hash code to the hash so far, then multiplies by multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
