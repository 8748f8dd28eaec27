package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The executor of a scheduler scope and its settings. */
public final class ScopeState {
    public final ScheduledThreadPoolExecutor executor;
    public final SchedulerConfig config;

    public ScopeState(ScheduledThreadPoolExecutor executor, SchedulerConfig config) {
        this.executor = executor;
        this.config = config;
    }
}
