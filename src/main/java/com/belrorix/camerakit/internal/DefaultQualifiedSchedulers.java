package com.belrorix.camerakit.internal;

/** The session's schedulers over its executors: worker() runs on the compute pool. */
public final class DefaultQualifiedSchedulers extends QualifiedSchedulers {
    public final DisposableSchedulersProvider executors;

    public DefaultQualifiedSchedulers(DisposableSchedulersProvider executors) {
        super("default");
        this.executors = executors;
    }

    public final Scheduler worker() {
        return new Scheduler(executors.getScheduledExecutor());
    }
}
