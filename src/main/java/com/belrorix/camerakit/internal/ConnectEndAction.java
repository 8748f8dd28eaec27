package com.belrorix.camerakit.internal;

/** Run when a connect's completable ends or is disposed: ends its operation. */
public final class ConnectEndAction implements Action {
    public final LensCache cache;
    public final long id;

    public ConnectEndAction(LensCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void run() {
        LensCache.endOperation(cache, id);
    }
}
