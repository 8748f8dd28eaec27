package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A worker: runs tasks in order, after a delay; a(unit) is the clock. */
public abstract class RxWorker implements RxDisposable {
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract RxDisposable a(Runnable run, long delay, TimeUnit unit);
}
