package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns DefaultTracker's accumulator into a stream of its windows: every timeout (also the first
 * delay), on the tracker's scheduler, the durations gathered in that window.
 */
public final class TimeoutMapper implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final DefaultTracker tracker;

    public TimeoutMapper(long timeout, TimeUnit timeUnit, DefaultTracker tracker) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return Observable.interval(timeout, timeout, timeUnit, ((ExecutorHolder) tracker.scheduler).scheduler).map(new AccumulatingMapper(listener));
    }
}
