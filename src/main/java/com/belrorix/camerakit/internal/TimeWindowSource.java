package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the time-window mappers (TimeWindowMapper) time their windows on. */
public final class TimeWindowSource {
    public final LensScheduler2 schedulers;

    public TimeWindowSource(LensScheduler2 schedulers) {
        this.schedulers = schedulers;
    }
}
