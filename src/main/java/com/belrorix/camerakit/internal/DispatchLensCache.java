package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as LensEventDispatcher reads it: released once the core is gone; core holds the
 * core manager's thread binding (made by the first work posted to the executor, so on the core's
 * thread).
 */
public class DispatchLensCache extends TimedLensCache {
    public final LensCoreAccess core;

    public DispatchLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.core = new LensCoreAccess(coreManager);
        executor.execute(() -> core.threadBinding.getValue());
    }
}
