package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as DefaultFilterApplicator reads it: released once the core is gone; coreHolder
 * holds the core manager's thread binding (made by the first work posted to the executor, so on
 * the core's thread). handleDelay drops a pending operation.
 */
public class EffectsCore extends TimedLensCache {
    public final CoreWrapperHolder coreHolder;

    public EffectsCore(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.coreHolder = new CoreWrapperHolder(coreManager);
        executor.execute(() -> coreHolder.boundCore.getValue());
    }

    public static void handleDelay(EffectsCore core, long id) {
        release(core, id);
    }
}
