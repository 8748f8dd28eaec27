package com.belrorix.camerakit.internal;

/** The SDK's executors, their settings and the scheduler of their scope (made lazily). */
public class ExecutorHolder {
    public final DisposableSchedulersProvider executors;
    public final SchedulerConfig configuration;
    public final SchedulerConfig settings;
    public final LazyValue scopeState;

    public ExecutorHolder(DisposableSchedulersProvider executors, SchedulerConfig configuration) {
        this.executors = executors;
        this.configuration = configuration;
        this.settings = configuration;
        this.scopeState = ComponentUtilsKt.getLazy(new ExecutorSchedulerFactory(this));
    }

    /** The executor storage reads and writes run on: the io pool. */
    public final java.util.concurrent.Executor storageExecutor() {
        return (java.util.concurrent.Executor) executors.ioExecutor.getValue();
    }
}
