/*
 * Runnable that, when run, pushes DispatchState.PENDING into the holder's state relay.
 */
package com.belrorix.camerakit.internal;

public final class StateDispatchRunnable implements Runnable {
    public final CacheHolder cacheHolder;

    public StateDispatchRunnable(CacheHolder cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void run() {
        cacheHolder.stateRelay.accept(DispatchState.PENDING);
    }
}
