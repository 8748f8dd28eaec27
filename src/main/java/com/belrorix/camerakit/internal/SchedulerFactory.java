package com.belrorix.camerakit.internal;

/** Makes a scheduler; create gives the scheduler of a scope. */
public interface SchedulerFactory {
    Object createScheduler();

    static TaskScheduler create(ScopeState scope) {
        return new ScopedScheduler(scope);
    }
}
