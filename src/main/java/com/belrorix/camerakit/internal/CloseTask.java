/*
 * Task that, when run, ends the LensCache operation identified by the stored timeMillis value
 * through LensCache.endOperation.
 */
package com.belrorix.camerakit.internal;

public final class CloseTask implements RunnableTask {
    public final LensCache tracker;
    public final long timeMillis;

    public CloseTask(LensCache lensCache, long timeMillis) {
        this.tracker = lensCache;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        LensCache.endOperation(this.tracker, this.timeMillis);
    }
}
