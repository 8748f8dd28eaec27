package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Runs tasks one after another, after a delay; disposing it drops the tasks not yet run. */
public abstract class Worker implements Disposable {
    public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);
}
