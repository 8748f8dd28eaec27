package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the delayed accumulators (DelayedAccumulator) time their windows on. */
public final class AccumulatorSource {
    public final LensScheduler c;

    public AccumulatorSource(LensScheduler c) {
        this.c = c;
    }
}
