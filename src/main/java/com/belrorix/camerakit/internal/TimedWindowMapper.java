/*
 * Turns an accumulator into an interval stream on the pause controller's scheduler and maps each
 * tick through an AccumulatingMapper over that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedWindowMapper implements MapFunction {
    public final long timespan;
    public final TimeUnit unit;
    public final LensPauseController pauseController;

    public TimedWindowMapper(long timespan, TimeUnit unit, LensPauseController controller) {
        this.timespan = timespan;
        this.unit = unit;
        pauseController = controller;
    }

    @Override
    public final Object apply(Object obj) {
        ResultListener accumulator = (ResultListener) obj;
        ArgChecks.checkNotNull(accumulator, "accumulator");
        long timespan = this.timespan;
        // timespan is passed for both interval arguments together with the unit. The cast requires
        // the controller's scheduler to be an ExecutorHolder.
        return EventStream.interval(timespan, timespan, unit, ((ExecutorHolder) pauseController.scheduler).scheduler).map(new AccumulatingMapper(accumulator));
    }
}
