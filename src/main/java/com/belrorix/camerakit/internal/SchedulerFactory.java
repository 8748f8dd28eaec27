package com.belrorix.camerakit.internal;

/** Makes a scheduler; create gives the scheduler of a scope. */
public interface SchedulerFactory {
    Object createScheduler();

    /** The scheduler of that name; one without names makes its only one. */
    default Object createScheduler(String name) {
        return createScheduler();
    }

    /** A holder of new executors for the work of that name. */
    default ExecutorHolder newExecutor(String name) {
        return new ExecutorHolder(new DisposableSchedulersProvider(java.util.concurrent.TimeUnit.SECONDS), SchedulerConfigs.DEFAULT);
    }

    /** A named holder of an executor's scheduler and worker (newExecutor under SessionModule's name). */
    default ExecutorHolder createHolder(String name) {
        return newExecutor(name);
    }

    static TaskScheduler create(ScopeState scope) {
        return new ScopedScheduler(scope);
    }
}
