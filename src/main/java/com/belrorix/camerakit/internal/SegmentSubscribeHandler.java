package com.belrorix.camerakit.internal;

/** Run when a lens request's completable ends or is disposed: drops its pending operation. */
public final class SegmentSubscribeHandler implements Action {
    public final SegmentLoader cache;
    public final long key;

    public SegmentSubscribeHandler(SegmentLoader cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        SegmentLoader.release(cache, key);
    }
}
