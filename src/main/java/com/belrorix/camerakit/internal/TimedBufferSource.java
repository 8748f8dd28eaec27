package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the timed buffer mappers (TimedBufferMapper) time their windows on. */
public final class TimedBufferSource {
    public final LensScheduler2 scheduler;

    public TimedBufferSource(LensScheduler2 scheduler) {
        this.scheduler = scheduler;
    }
}
