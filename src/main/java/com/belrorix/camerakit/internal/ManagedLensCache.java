package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as DefaultMetadataTracker reads it: released once the core is gone; its coreManager (which
 * hides LensCache's core manager: DefaultMetadataTracker reads it as a LensCoreManager) holds the core
 * manager's thread binding, made by the first work posted to the executor, so on the core's thread.
 */
public class ManagedLensCache extends TimedLensCache {
    public final LensCoreManager coreManager;

    public ManagedLensCache(LSCoreManagerWrapper wrapper, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(wrapper, executor, clock, scheduler);
        this.coreManager = new LensCoreManager(wrapper);
        executor.execute(() -> coreManager.wrapperHolder.getValue());
    }
}
