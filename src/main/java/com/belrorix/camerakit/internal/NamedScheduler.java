package com.belrorix.camerakit.internal;

/** The executors of a registry under a name. */
public final class NamedScheduler extends ExecutorHolder {
    public final String name;

    public NamedScheduler(DisposableSchedulersProvider executors, SchedulerConfig configuration, String name) {
        super(executors, configuration);
        this.name = name;
    }
}
