package com.belrorix.camerakit.internal;

/** Holds the schedulers (an ExecutorHolder) the timed buffer mappers (TimedBufferMapper) time their windows on. */
public final class TimedBufferSource {
    public final LensScheduler scheduler;

    public TimedBufferSource(LensScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
