package com.belrorix.camerakit.internal;

/** The schedulers of a component by name, over the SDK's named schedulers and its executors. */
public final class DefaultSchedulerRegistry extends SchedulerRegistry {
    public final DefaultSchedulersProvider schedulers;

    public DefaultSchedulerRegistry(DefaultSchedulersProvider schedulers) {
        this.schedulers = schedulers;
    }

    public final NamedScheduler named(String name) {
        return new NamedScheduler(schedulers.executors, SchedulerConfigs.DEFAULT, name, schedulers.named(name));
    }
}
