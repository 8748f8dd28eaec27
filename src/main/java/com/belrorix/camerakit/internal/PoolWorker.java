package com.belrorix.camerakit.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A worker over a scheduled executor (its own one-thread executor when made from a thread
 * factory, shut down with it); dispose cancels the tasks it has not run.
 */
public final class PoolWorker extends TaskWorker {
    public final ScheduledExecutorService executor;
    public final boolean owned;
    public final DisposableSet tasks = new DisposableSet();

    public PoolWorker(ThreadFactory factory) {
        this.executor = Executors.newScheduledThreadPool(1, factory);
        this.owned = true;
    }

    public PoolWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.owned = false;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        if (tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        CancellableTask cancellable = new CancellableTask(task, tasks);
        if (tasks.add(cancellable)) {
            executor.schedule(cancellable, delay, unit);
        }
        return cancellable;
    }

    @Override
    public final void dispose() {
        tasks.dispose();
        if (owned) {
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return tasks.isDisposed();
    }
}
