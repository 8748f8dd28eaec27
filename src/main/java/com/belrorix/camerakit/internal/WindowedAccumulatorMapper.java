/*
 * Turns a ResultListener into a periodic stream: a timer-driven observable on the source's
 * scheduler, mapped through an AccumulatingMapper bound to that listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedAccumulatorMapper implements ItemMapper {
    public final long period;
    public final TimeUnit periodUnit;
    public final WindowedSource sourceProvider;

    public WindowedAccumulatorMapper(long period, TimeUnit periodUnit, WindowedSource sourceProvider) {
        this.period = period;
        this.periodUnit = periodUnit;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object a(Object obj) {
        // The input must be a ResultListener, or the cast throws ClassCastException.
        ResultListener resultListener = (ResultListener) obj;
        long period = this.period;
        // period is passed for both time arguments; sourceProvider.schedulers must be an
        // ExecutorHolder for the cast to succeed.
        return RxObservable.a(period, period, this.periodUnit,
                ((ExecutorHolder) this.sourceProvider.schedulers).scheduler).h(new AccumulatingMapper(resultListener));
    }
}
