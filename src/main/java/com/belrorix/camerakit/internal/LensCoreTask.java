/*
 * Deferred task whose run() hands the stored LensCache and millisecond value to
 * LensCache.endTrace, so a trace is ended later on whichever executor runs the task.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreTask implements RunnableTask {
    public final LensCache lensCore;
    public final long delayMillis;

    public LensCoreTask(LensCache lensCore, long delayMillis) {
        this.lensCore = lensCore;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        LensCache.endTrace(lensCore, delayMillis);
    }
}
