package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

import static com.belrorix.camerakit.internal.Checks.checkNotNull;

/**
 * Turns each accumulator into a stream of periodic ticks on the applicator's scheduler, each tick
 * passed through ClockMapper.
 */
public final class TimedAccumulatorMapper implements Mapper {
    public final long timeout;

    public final TimeUnit timeUnit;

    public final DefaultFilterApplicator schedulers;

    public TimedAccumulatorMapper(
            long timeout, TimeUnit timeUnit, DefaultFilterApplicator schedulers) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.schedulers = schedulers;
    }

    @Override
    public final Object apply(Object o) {
        // A non-Accumulator input fails this cast; a null passes it and is rejected by
        // checkNotNull.
        Accumulator accumulator = (Accumulator) o;
        checkNotNull(accumulator, "accumulator");
        // The timeout serves as both the initial delay and the period.
        return EventStream.interval(timeout, timeout, timeUnit,
                        ((ExecutorHolder) schedulers.scheduler).scheduler)
                .flatMap(new ClockMapper(accumulator));
    }
}
