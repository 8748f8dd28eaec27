package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The lens core's work queue (LensCache) under another name: g is its lock, h its pending operations, a drops one. */
public class LensWorkQueue extends LensCache {
    public LensWorkQueue(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public final ReentrantLock g = lock;
    public final Map<Long, Object> h = entries;

    public static void a(LensWorkQueue core, long id) {
        release(core, id);
    }
}
