package com.belrorix.camerakit.internal;

/** A scheduler on a tagged executor. */
public final class WrappedExecutorScheduler extends TaskScheduler {
    public final TaggedScheduledExecutor executor;

    public WrappedExecutorScheduler(TaggedScheduledExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final TaskWorker createWorker() {
        return new PoolWorker(executor.executor);
    }
}
