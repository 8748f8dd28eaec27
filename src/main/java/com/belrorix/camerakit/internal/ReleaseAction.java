package com.belrorix.camerakit.internal;

/** Run when a lens request's completable ends or is disposed: drops its pending operation. */
public final class ReleaseAction implements Action {
    public final LensCache cache;
    public final long key;

    public ReleaseAction(LensCache cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        LensCache.release(cache, key);
    }
}
