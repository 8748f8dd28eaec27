/*
 * Task whose run() passes the stored LensCache and millisecond value to LensCache.endTrace,
 * deferring the end of that trace to the executor that runs it.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreTimedTask implements RunnableTask {
    public final LensCache lensCore;
    public final long delayMillis;

    public LensCoreTimedTask(LensCache lensCore, long delayMillis) {
        this.lensCore = lensCore;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        LensCache.endTrace(lensCore, delayMillis);
    }
}
