/*
 * Zero-argument function that, on each call, reads the holder's current scope state and builds a
 * scheduler from it with SchedulerFactory.
 */
package com.belrorix.camerakit.internal;

public final class LazyValueAction extends Lambda implements Function0 {
    public final ExecutorHolder owner;

    public LazyValueAction(ExecutorHolder holder) {
        super(0);
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        return SchedulerFactory.create((ScopeState) owner.scopeState.getValue());
    }
}
