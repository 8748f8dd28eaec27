package com.belrorix.camerakit.internal;

/** The SDK's executors, their settings and the scheduler of their scope (made lazily). */
public class ExecutorHolder extends BaseExecutorHolder implements LayoutHolder, LensScheduler {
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
    /** A worker of the scheduler, where this holder's delayed tasks run. */
    public final Worker worker = new Worker() {
        volatile TaskWorker current;

        @Override
        public Disposable schedule(Runnable task, long delay, java.util.concurrent.TimeUnit unit) {
            TaskWorker w = current;
            if (w == null) {
                synchronized (this) {
                    if (current == null) {
                        current = scheduler.createWorker();
                    }
                    w = current;
                }
            }
            return w.schedule(task, delay, unit);
        }

        @Override
        public void dispose() {
            TaskWorker w = current;
            if (w != null) {
                w.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            TaskWorker w = current;
            return w != null && w.isDisposed();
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

    /** The executor storage reads and writes run on: the io pool. */
    public final java.util.concurrent.Executor storageExecutor() {
        return (java.util.concurrent.Executor) executors.ioExecutor.getValue();
    }
}
