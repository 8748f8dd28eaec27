/*
 * Task that, when run, ends the LensCache operation identified by the stored timeMillis value
 * through LensCache.endOperation.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseTask implements RunnableTask {

    public final LensCache tracker;
    public final long timeMillis;

    public ReleaseTask(LensCache lensCache, long timeMillis) {
        this.tracker = lensCache;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        LensCache.endOperation(this.tracker, this.timeMillis);
    }
}
