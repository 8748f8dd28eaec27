package com.belrorix.camerakit.internal;

/** Run when a pending call's completable ends or is disposed: drops its pending operation. */
public final class CoreTimeoutTask implements Action {
    public final LensCache cache;
    public final long key;

    public CoreTimeoutTask(LensCache cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        LensCache.release(cache, key);
    }
}
