package com.belrorix.camerakit.internal;

/** A scheduler on a scope's executor; each worker tracks and cancels its own tasks. */
public final class ScopedScheduler extends TaskScheduler {
    public final ScopeState scope;

    public ScopedScheduler(ScopeState scope) {
        this.scope = scope;
    }

    @Override
    public final TaskWorker createWorker() {
        return new PoolWorker(scope.executor);
    }
}
