package com.belrorix.camerakit.internal;

/** The session's schedulers over its executors, handed out by name. */
public final class DefaultSchedulerRegistry extends SchedulerRegistry {
    public final DisposableSchedulersProvider executors;
    public final SchedulerConfig configuration;

    public DefaultSchedulerRegistry(DisposableSchedulersProvider executors, SchedulerConfig configuration) {
        this.executors = executors;
        this.configuration = configuration;
    }

    public final NamedScheduler named(String name) {
        return new NamedScheduler(executors, configuration, name);
    }
}
