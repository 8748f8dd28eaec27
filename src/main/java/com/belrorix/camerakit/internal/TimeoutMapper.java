package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns an operation's accumulator (a ResultListener it tells each call's duration) into a stream
 * of its windows: every timeout (also the first delay), on the operation's scheduler, the
 * durations gathered in that window.
 */
public final class TimeoutMapper implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final LensScheduler scheduler;

    public TimeoutMapper(long timeout, TimeUnit timeUnit, DefaultTracker tracker) {
        this(timeout, timeUnit, tracker.scheduler);
    }

    public TimeoutMapper(long timeout, TimeUnit timeUnit, DefaultImageProcessor processor) {
        this(timeout, timeUnit, processor.timer);
    }

    private TimeoutMapper(long timeout, TimeUnit timeUnit, LensScheduler scheduler) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return windows(timeout, timeUnit, ((ExecutorHolder) scheduler).scheduler, listener);
    }

    /** Every period (also the first delay), on scheduler, the durations listener gathered since the last. */
    static Observable windows(long period, TimeUnit timeUnit, TaskScheduler scheduler, ResultListener listener) {
        return Observable.interval(period, period, timeUnit, scheduler).map(new AccumulatingMapper(listener));
    }
}
