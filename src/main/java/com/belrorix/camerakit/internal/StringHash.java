package com.belrorix.camerakit.internal;

/** Folds a string's hash into a running hash code (data-class style). */
public abstract class StringHash {
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
