package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as LensPauseController reads it, under short names: j is set once the core is
 * gone; d holds the core manager's thread binding (made by the first work posted to the executor,
 * so on the core's thread); y() and z() are its clock and scheduler.
 */
public class PauseLensCache extends TimedLensCache {
    public volatile boolean j;
    public final NativeCoreHolder d;

    public PauseLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor, clock, scheduler);
        this.d = new NativeCoreHolder(coreManager);
        executor.execute(() -> d.e.getValue());
    }

    public final WallClock y() {
        return clock;
    }

    public final LensScheduler z() {
        return scheduler;
    }
}
