package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the time-window mappers (TimeWindowMapper) time their windows on. */
public final class TimeWindowSource {
    public final LensScheduler schedulers;

    public TimeWindowSource(LensScheduler schedulers) {
        this.schedulers = schedulers;
    }
}
