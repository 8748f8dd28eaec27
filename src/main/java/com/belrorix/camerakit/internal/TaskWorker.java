package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A Worker that can also run a task at once; it is where scheduled actions run. */
public abstract class TaskWorker extends Worker implements ActionSource {
    public Disposable schedule(Runnable task) {
        return schedule(task, 0L, TimeUnit.NANOSECONDS);
    }
}
