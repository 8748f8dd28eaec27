package com.belrorix.camerakit.internal;

/** The SDK's schedulers by name: schedulerFor, named and createScheduler are i. */
public class DefaultSchedulersProvider extends u02 implements SchedulersProvider, SchedulerFactory {
    public DefaultSchedulersProvider(DisposableSchedulersProvider executors) {
        super(executors);
    }

    public final WorkScheduler schedulerFor(String name) {
        return i(name);
    }

    public final WorkScheduler named(String name) {
        return i(name);
    }

    @Override
    public final Object createScheduler(String name) {
        return i(name);
    }

    @Override
    public final Object createScheduler() {
        return i("default");
    }
}
