/*
 * Maps a ResultListener accumulator to an Observable: Observable.a receives the timeout twice, the
 * unit and the scheduler held by the dispatcher, and its result is passed to h with an
 * AccumulatingMapper wrapping the accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensEventAccumulatorMapper implements ValueMapper {

    public final long timeout;
    public final TimeUnit unit;
    public final LensEventDispatcher source;

    public LensEventAccumulatorMapper(long timeout, TimeUnit timeUnit, LensEventDispatcher repeatListener) {
        this.timeout = timeout;
        this.unit = timeUnit;
        this.source = repeatListener;
    }

    @Override
    public final Object apply(Object consumer) {
        ResultListener sizeResult = (ResultListener) consumer;
        // A null accumulator fails here, before any Observable is built.
        ArgChecks.requireNonNull(sizeResult, "accumulator");
        long interval = this.timeout;
        // The same timeout value fills both leading arguments, so they are always equal.
        return Observable.a(interval, interval, this.unit, ((ExecutorHolder) this.source.scheduler).scheduler).h(new AccumulatingMapper(sizeResult));
    }
}
