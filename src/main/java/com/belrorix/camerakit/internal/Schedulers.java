package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** Makes schedulers. */
public abstract class Schedulers {
    /** A scheduler running its work on the executor. */
    public static Scheduler from(Executor executor, int mask) {
        return new Scheduler(executor);
    }
}
