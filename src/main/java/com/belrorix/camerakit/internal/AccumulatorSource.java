package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the delayed accumulators (DelayedAccumulator) time their windows on. */
public final class AccumulatorSource {
    public final LensScheduler2 c;

    public AccumulatorSource(LensScheduler2 c) {
        this.c = c;
    }
}
