package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as DelayedSubject reads it: released once the core is gone; core holds the core
 * manager's session (made by the first work posted to the executor, so on the core's thread).
 */
public class SessionLensCache extends TimedLensCache {
    public final CoreSessionHolder core;

    public SessionLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.core = new CoreSessionHolder(coreManager);
        executor.execute(() -> core.session.getValue());
    }
}
