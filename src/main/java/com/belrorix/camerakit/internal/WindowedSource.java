package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the windowed accumulator mappers (WindowedAccumulatorMapper) time their windows on. */
public final class WindowedSource {
    public final LensScheduler2 schedulers;

    public WindowedSource(LensScheduler2 schedulers) {
        this.schedulers = schedulers;
    }
}
