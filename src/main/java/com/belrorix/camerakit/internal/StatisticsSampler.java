package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the windowed samplers (WindowedSampler) time their windows on. */
public final class StatisticsSampler {
    public final LensScheduler schedulers;

    public StatisticsSampler(LensScheduler schedulers) {
        this.schedulers = schedulers;
    }
}
