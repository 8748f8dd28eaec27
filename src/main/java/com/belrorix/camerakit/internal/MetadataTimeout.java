package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns DefaultTracker2's accumulator into a stream of its windows: every timeout (also the first
 * delay), on the tracker's scheduler, the durations gathered in that window.
 */
public final class MetadataTimeout implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final DefaultTracker2 tracker;

    public MetadataTimeout(long timeout, TimeUnit timeUnit, DefaultTracker2 tracker) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return TimeoutMapper.windows(timeout, timeUnit, ((ExecutorHolder) tracker.scheduler).scheduler, listener);
    }
}
