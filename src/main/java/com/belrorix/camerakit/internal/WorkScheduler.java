package com.belrorix.camerakit.internal;

/** A scheduler known by name, running on the scheduler it wraps. */
public final class WorkScheduler extends TaskScheduler {
    public final String name;
    public final TaskScheduler actual;

    public WorkScheduler(String name, TaskScheduler actual) {
        this.name = name;
        this.actual = actual;
    }

    @Override
    public final TaskWorker createWorker() {
        return actual.createWorker();
    }
}
