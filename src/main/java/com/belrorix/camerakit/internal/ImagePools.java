package com.belrorix.camerakit.internal;

import androidx.core.util.Pools;

/** The pool of reusable image buffers of file inputs. */
public abstract class ImagePools {
    public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool(2);
}
