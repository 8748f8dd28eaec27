package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.Executor;

/**
 * The lens core as the monitors read it: a LensCache, disposed once the core is gone, with the
 * clock and scheduler its measurements use; threadHolder holds the core manager's thread binding
 * (made by the first work posted to the executor, so on the core's thread). handleDisposed drops
 * a pending operation.
 */
public class LensCore extends LensCache {
    public volatile boolean disposed;
    public final CoreThreadHolder threadHolder;
    public final TimeSource clock;
    public final WorkScheduler scheduler;

    public LensCore(LSCoreManagerWrapper coreManager, Executor executor, TimeSource clock, WorkScheduler scheduler) {
        super(coreManager, executor);
        this.clock = clock;
        this.scheduler = scheduler;
        this.threadHolder = new CoreThreadHolder(coreManager);
        executor.execute(() -> threadHolder.coreState.getValue());
    }

    public final TimeSource clock() {
        return clock;
    }

    public final WorkScheduler scheduler() {
        return scheduler;
    }

    public static void handleDisposed(LensCore core, long id) {
        release(core, id);
    }
}
