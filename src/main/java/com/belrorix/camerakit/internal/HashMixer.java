package com.belrorix.camerakit.internal;

/** One step of a data class's hash: (hash + the long's hash) times the multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
