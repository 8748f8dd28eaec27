package com.belrorix.camerakit.internal;

/** The SDK's executors, their settings and the scheduler of their scope (made lazily). */
public class ExecutorHolder extends BaseExecutorHolder implements LayoutHolder, LensScheduler2 {
    public final DisposableSchedulersProvider executors;
    public final SchedulerConfig configuration;
    public final SchedulerConfig settings;
    public final LazyValue scopeState;
    /** The scheduler of the scope; its executor is made on first use. */
    public final TaskScheduler scheduler = new TaskScheduler() {
        @Override
        public TaskWorker createWorker() {
            return SchedulerFactory.create((ScopeState) scopeState.getValue()).createWorker();
        }
    };
    /** The scheduler of the scope under its short name. */
    public final TaskScheduler m = scheduler;

    public ExecutorHolder(DisposableSchedulersProvider executors, SchedulerConfig configuration) {
        this.executors = executors;
        this.configuration = configuration;
        this.settings = configuration;
        this.scopeState = ComponentUtilsKt.getLazy(new ExecutorSchedulerFactory(this));
    }

    public final TaskScheduler get() {
        return scheduler;
    }
}
