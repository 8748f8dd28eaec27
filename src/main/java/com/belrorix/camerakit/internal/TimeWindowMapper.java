/*
 * Turns a ResultListener into a timed stream: a timer-driven observable on the source's scheduler,
 * mapped through an AccumulatingMapper bound to that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimeWindowMapper implements ItemMapper {
    public final long windowLength;
    public final TimeUnit windowUnit;
    public final TimeWindowSource sourceProvider;

    public TimeWindowMapper(long windowLength, TimeUnit timeUnit, TimeWindowSource sourceProvider) {
        this.windowLength = windowLength;
        this.windowUnit = timeUnit;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object a(Object obj) {
        // The input must be a ResultListener, or the cast throws ClassCastException.
        ResultListener resultListener = (ResultListener) obj;
        long length = this.windowLength;
        // windowLength is passed for both time arguments; the scheduler comes from
        // sourceProvider.schedulers, which must be an ExecutorHolder.
        return RxObservable.a(length, length, this.windowUnit,
                ((ExecutorHolder) this.sourceProvider.schedulers).scheduler).h(new AccumulatingMapper(resultListener));
    }
}
