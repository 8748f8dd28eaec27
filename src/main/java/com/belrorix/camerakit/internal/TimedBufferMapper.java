/*
 * Turns an accumulator into an interval stream on the source's scheduler and maps each tick
 * through an AccumulatingMapper over that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedBufferMapper implements MapFunction {
    public final long timespan;
    public final TimeUnit unit;
    public final TimedBufferSource taskFactory;

    public TimedBufferMapper(long timespan, TimeUnit unit, TimedBufferSource factory) {
        this.timespan = timespan;
        this.unit = unit;
        taskFactory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        ResultListener accumulator = (ResultListener) obj;
        ArgChecks.checkNotNull(accumulator, "accumulator");
        long timespan = this.timespan;
        // timespan is passed for both interval arguments together with the unit. The cast requires
        // the source's scheduler to be an ExecutorHolder.
        return EventStream.interval(timespan, timespan, unit, ((ExecutorHolder) taskFactory.scheduler).scheduler).map(new AccumulatingMapper(accumulator));
    }
}
