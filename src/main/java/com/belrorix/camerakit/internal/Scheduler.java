package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** Runs work on an executor (the scheduler a source is subscribed on). */
public final class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }
}
