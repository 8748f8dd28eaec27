package com.belrorix.camerakit.internal;

/** The session's schedulers over its executors: worker() runs on the compute pool. */
public final class DefaultQualifiedSchedulers implements QualifiedSchedulers {
    public final DisposableSchedulersProvider executors;

    public DefaultQualifiedSchedulers(DisposableSchedulersProvider executors) {
        this.executors = executors;
    }

    public final Scheduler worker() {
        return new Scheduler(executors.getScheduledExecutor());
    }
}
