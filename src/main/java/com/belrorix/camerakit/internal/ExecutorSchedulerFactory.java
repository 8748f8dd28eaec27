/*
 * Each invocation builds a new ScopeState from the holder's scheduled thread pool, fetched through
 * getValue, and from the holder's configuration.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorSchedulerFactory extends Lambda implements Function0 {
    public final ExecutorHolder executorHolder;

    public ExecutorSchedulerFactory(ExecutorHolder executorHolder) {
        super(0);
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object invoke() {
        return new ScopeState((ScheduledThreadPoolExecutor) this.executorHolder.executors.scheduledExecutor.getValue(), this.executorHolder.configuration);
    }
}
