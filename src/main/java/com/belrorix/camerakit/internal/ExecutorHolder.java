package com.belrorix.camerakit.internal;

/**
 * The SDK's executors, their settings and the scheduler of their scope (made lazily); scheduler
 * runs the lens-core operations' timing windows on the scope's executor.
 */
public class ExecutorHolder implements LensScheduler2 {
    public final DisposableSchedulersProvider executors;
    public final SchedulerConfig configuration;
    public final SchedulerConfig settings;
    public final LazyValue scopeState;
    public final TaskScheduler scheduler;

    public ExecutorHolder(DisposableSchedulersProvider executors, SchedulerConfig configuration) {
        this.executors = executors;
        this.configuration = configuration;
        this.settings = configuration;
        this.scopeState = ComponentUtilsKt.getLazy(new ExecutorSchedulerFactory(this));
        this.scheduler = new TaskScheduler() {
            @Override
            public TaskWorker createWorker() {
                return new ScopedScheduler((ScopeState) scopeState.getValue()).createWorker();
            }
        };
    }
}
