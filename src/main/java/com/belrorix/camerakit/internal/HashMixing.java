package com.belrorix.camerakit.internal;

/** Hash mixing (Kotlin data-class hashes). */
public abstract class HashMixing {
    /** (hash + the value's hash) * multiplier. */
    public static int a(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
