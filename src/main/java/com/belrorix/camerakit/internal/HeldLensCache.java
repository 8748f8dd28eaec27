package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as TrackingStateSupplier reads it: destroyed once the core is gone; coreHolder
 * holds the core manager's thread binding (made by the first work posted to the executor, so on
 * the core's thread).
 */
public class HeldLensCache extends TimedLensCache {
    public volatile boolean destroyed;
    public final CoreManagerHolder coreHolder;

    public HeldLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.coreHolder = new CoreManagerHolder(coreManager);
        executor.execute(() -> coreHolder.core.getValue());
    }
}
