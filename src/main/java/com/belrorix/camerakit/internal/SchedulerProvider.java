/*
 * Each invoke wraps the holder's scheduled executor and its settings in a ScopeState and returns a
 * new ScopedScheduler over it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Creates a scheduler backed by the holder's scheduled executor.
 */
public final class SchedulerProvider extends BaseLambda implements Function0 {
    public final ExecutorHolder executorHolder;

    public SchedulerProvider(ExecutorHolder executorHolder) {
        super(0);
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object invoke() {
        // getValue() yields the executor, and the cast requires a ScheduledThreadPoolExecutor.
        ScopeState scopeState = new ScopeState((ScheduledThreadPoolExecutor) executorHolder.executors.scheduledExecutor.getValue(), executorHolder.settings);
        SchedulerHook schedulerHook = SchedulerRegistry.DEFAULT;
        PluginHook pluginHook = PluginRegistry.DEFAULT;
        return new ScopedScheduler(scopeState);
    }
}
