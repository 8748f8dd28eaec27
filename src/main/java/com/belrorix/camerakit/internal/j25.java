package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Scheduler under its short name: a(run, delay, unit) schedules a task, a() makes a worker. */
public abstract class j25 {
    public abstract RxDisposable a(Runnable run, long delay, TimeUnit unit);

    public abstract i25 a();
}
