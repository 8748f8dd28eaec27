package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Trampoline scheduler: runs tasks on the calling thread, one after another (TrampolineWorker
 * workers).
 */
public final class TrampolineScheduler extends RxScheduler {
    @Override
    public final RxDisposable a(Runnable run, long delay, TimeUnit unit) {
        return a().a(run, delay, unit);
    }

    @Override
    public final RxWorker a() {
        return new TrampolineWorker();
    }
}
