package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns DefaultMetadataTracker's accumulator into a stream of its windows: every timeout (also the first
 * delay), on the tracker's scheduler, the durations gathered in that window.
 */
public final class MetadataTimeout implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final DefaultMetadataTracker tracker;

    public MetadataTimeout(long timeout, TimeUnit timeUnit, DefaultMetadataTracker tracker) {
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
