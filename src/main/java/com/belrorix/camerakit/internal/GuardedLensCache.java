package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as DefaultTracker reads it: closed once the core is gone; core guards the thread
 * the core manager is bound to (its binding is made by the first work posted to the executor, so
 * on the core's thread).
 */
public class GuardedLensCache extends TimedLensCache {
    public volatile boolean closed;
    public final CoreThreadGuard core;

    public GuardedLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.core = new CoreThreadGuard(coreManager);
        executor.execute(() -> core.threadInfo.getValue());
    }
}
