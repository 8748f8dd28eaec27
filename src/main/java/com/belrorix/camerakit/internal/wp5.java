package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Trampoline scheduler: runs tasks on the calling thread, one after another (vp5 workers). */
public final class wp5 extends j25 {
    @Override
    public final RxDisposable a(Runnable run, long delay, TimeUnit unit) {
        return a().a(run, delay, unit);
    }

    @Override
    public final i25 a() {
        return new vp5();
    }
}
