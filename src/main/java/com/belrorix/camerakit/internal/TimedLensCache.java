package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * A LensCache with the clock and schedulers its operations time their calls and windows with
 * (clock() and scheduler() under their other names).
 */
public class TimedLensCache extends LensCache {
    public final WallClock clock;
    public final LensScheduler scheduler;

    public TimedLensCache(LSCoreManagerWrapper coreManager, Executor executor, WallClock clock, LensScheduler scheduler) {
        super(coreManager, executor);
        this.clock = clock;
        this.scheduler = scheduler;
    }

    public final WallClock clock() {
        return clock;
    }

    public final WallClock wallClock() {
        return clock;
    }

    @Override
    public final WallClock getClock() {
        return clock;
    }

    @Override
    public final LensScheduler getTimer() {
        return scheduler;
    }

    public final LensScheduler scheduler() {
        return scheduler;
    }

    public final LensScheduler getLensScheduler() {
        return scheduler;
    }
}
