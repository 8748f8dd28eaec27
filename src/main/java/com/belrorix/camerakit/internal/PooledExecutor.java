/*
 * Lazily borrows one Executor from a ResourcePool on the first execute call and reuses it for
 * later calls. releaseExecutor returns it to the pool, and the next execute borrows again.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} taken from a pool on first use and handed back to it on release.
 */
public final class PooledExecutor implements Executor {
    public final ResourcePool executorPool;
    public Executor executor;

    public PooledExecutor(ResourcePool executorPool) {
        this.executorPool = (ResourcePool) Checks.checkNotNull(executorPool, "executorPool");
    }

    public final synchronized void releaseExecutor() {
        // Releasing twice, or before any execute, does nothing.
        if (executor != null) {
            this.executorPool.release(executor);
            executor = null;
        }
    }

    @Override
    public final void execute(Runnable command) {
        Executor retrievedExecutorCopy;
        // The lock covers only the acquire-once check; the task runs outside it, so a slow or
        // blocking executor does not hold this object.
        synchronized (this) {
            if (executor == null) {
                executor = (Executor) Checks.checkNotNull((Executor) executorPool.acquire(), "%s.getObject()", executor);
            }
            retrievedExecutorCopy = executor;
        }
        retrievedExecutorCopy.execute(command);
    }
}
