package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledExecutorService;

/** A scheduler whose workers share one thread, made on first use. */
public abstract class BaseScheduler extends TaskScheduler {
    public final Object value;
    public final Object empty;
    public final int flags;
    public ScheduledExecutorService executor;

    public BaseScheduler(Object value, Object empty, int flags) {
        this.value = value;
        this.empty = empty;
        this.flags = flags;
    }

    @Override
    public final synchronized TaskWorker createWorker() {
        if (executor == null) {
            executor = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(
                    new NamedThreadFactory(getClass().getSimpleName(), 0));
        }
        return new PoolWorker(executor);
    }
}
