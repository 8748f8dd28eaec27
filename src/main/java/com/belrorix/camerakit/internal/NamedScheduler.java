package com.belrorix.camerakit.internal;

/** A scheduler with its name, over the registry's executors; work goes to delegate. */
public final class NamedScheduler extends ExecutorHolder {
    public final String name;
    public final TaskScheduler delegate;

    public NamedScheduler(DisposableSchedulersProvider executors, SchedulerConfig configuration, String name, TaskScheduler delegate) {
        super(executors, configuration);
        this.name = name;
        this.delegate = delegate;
    }
}
