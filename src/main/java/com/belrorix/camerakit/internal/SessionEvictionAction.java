package com.belrorix.camerakit.internal;

/** Run when a lens request's completable ends or is disposed: drops its pending operation. */
public final class SessionEvictionAction implements Action {
    public final SessionCache cache;
    public final long key;

    public SessionEvictionAction(SessionCache cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        SessionCache.evict(cache, key);
    }
}
