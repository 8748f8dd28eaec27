/*
 * Mapper that turns a ResultListener into an RxObservable. The observable is timed by the stored
 * timeout and unit, runs on the source's executor, and is then mapped through an
 * AccumulatingMapper that wraps the listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedAccumulator implements ItemMapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final AccumulatorSource source;

    public DelayedAccumulator(long timeout, TimeUnit timeUnit, AccumulatorSource source) {

        this.timeout = timeout;
        this.timeUnit = timeUnit;

        this.source = source;
    }

    @Override public final Object a(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.d(listener, "accumulator");
        // The timeout fills both leading time arguments, so a timeout of 5 in SECONDS gives 5 and
        // 5 seconds.
        return RxObservable.a(this.timeout, this.timeout, this.timeUnit, ((ExecutorHolder) source.c).m).h(new AccumulatingMapper(listener));
    }
}
