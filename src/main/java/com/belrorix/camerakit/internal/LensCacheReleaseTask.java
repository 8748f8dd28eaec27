/*
 * Runnable that calls LensCache.release with the cache and the delay captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class LensCacheReleaseTask implements RunnableTask {

    public final LensCache owner;
    public final long delay;

    public LensCacheReleaseTask(LensCache lensCache, long delay) {
        this.owner = lensCache;
        this.delay = delay;
    }

    @Override
    public final void run() {
        LensCache.release(this.owner, this.delay);
    }
}
