package com.belrorix.camerakit.internal;

public abstract class HashConstants {
    /** The seed of the cache-key hash. */
    public static int seed = 0;
}
