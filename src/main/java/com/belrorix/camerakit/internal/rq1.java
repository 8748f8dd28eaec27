package com.belrorix.camerakit.internal;

/** Run when a lens request's completable ends or is disposed: drops its pending operation. */
public final class rq1 implements RxAction {
    public final LensWorkQueue cache;
    public final long key;

    public rq1(LensWorkQueue cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        LensWorkQueue.a(cache, key);
    }
}
