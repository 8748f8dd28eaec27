package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

/** The pools of reusable frames. */
public abstract class FramePools {
    public static final Pools.SynchronizedPool outputFrames = new Pools.SynchronizedPool(4);
}
