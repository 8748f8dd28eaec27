package com.belrorix.camerakit.internal;

/** Run when a lens request's completable ends or is disposed: drops its pending operation. */
public final class rq1 implements RxAction {
    public final jz0 cache;
    public final long key;

    public rq1(jz0 cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        jz0.a(cache, key);
    }
}
