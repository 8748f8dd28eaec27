package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A scheduler: a(run, delay, unit) schedules a task, a() makes a worker. */
public abstract class RxScheduler {
    public abstract RxDisposable a(Runnable run, long delay, TimeUnit unit);

    public abstract RxWorker a();
}
