package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the windowed accumulator mappers (WindowedAccumulatorMapper) time their windows on. */
public final class WindowedSource {
    public final LensScheduler schedulers;

    public WindowedSource(LensScheduler schedulers) {
        this.schedulers = schedulers;
    }
}
