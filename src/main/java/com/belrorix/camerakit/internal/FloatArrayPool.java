package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

/** Scratch 4x4 matrices (16 floats), pooled. */
public abstract class FloatArrayPool {
    public static final Pools.SynchronizedPool<float[]> POOL = new Pools.SynchronizedPool<>(8);

    public static float[] acquire() {
        float[] array = POOL.acquire();
        return array != null ? array : new float[16];
    }

    public static void release(float[] array) {
        POOL.release(array);
    }
}
