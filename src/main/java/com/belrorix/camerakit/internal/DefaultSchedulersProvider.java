package com.belrorix.camerakit.internal;

/** The SDK's schedulers by name: schedulerFor, named and createScheduler are i. */
public class DefaultSchedulersProvider extends NamedSchedulers implements SchedulersProvider, SchedulerFactory {
    public DefaultSchedulersProvider(DisposableSchedulersProvider executors) {
        super(executors);
    }

    public final WorkScheduler schedulerFor(String name) {
        return i(name);
    }

    public final WorkScheduler named(String name) {
        return i(name);
    }

    public final TaskScheduler namedScheduler(String name) {
        return i(name);
    }

    /** The schedulers of the work of that name. */
    public final QualifiedSchedulers schedulersFor(String name) {
        return new QualifiedSchedulers(name);
    }

    /** A holder of this provider's executors for the work of that name. */
    @Override
    public final ExecutorHolder newExecutor(String name) {
        return new ExecutorHolder(executors, SchedulerConfigs.DEFAULT);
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
