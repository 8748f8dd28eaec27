package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns DelayedSubject's accumulator into a stream of its windows: every duration (also the first
 * delay), on the subject's scheduler, the durations gathered in that window.
 */
public final class DelayedSubjectTimeout implements Mapper {
    public final long duration;
    public final TimeUnit timeUnit;
    public final DelayedSubject subject;

    public DelayedSubjectTimeout(long duration, TimeUnit timeUnit, DelayedSubject subject) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.subject = subject;
    }

    @Override
    public final Object apply(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return Observable.interval(duration, duration, timeUnit, ((ExecutorHolder) subject.scheduler).scheduler).map(new AccumulatingMapper(listener));
    }
}
