/*
 * Maps an accumulator to a periodic flow. The interval uses period as both its first delay and its
 * spacing, in the given unit, and runs on the sampler's scheduler. Each tick is mapped through an
 * AccumulatingMapper over that accumulator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedSampler implements Mapper {
    public final long period;
    public final TimeUnit unit;
    public final StatisticsSampler source;

    public WindowedSampler(long period, TimeUnit timeUnit, StatisticsSampler sampler) {
        this.period = period;
        this.unit = timeUnit;
        this.source = sampler;
    }

    public final Object apply(Object input) {
        Accumulator accumulator = (Accumulator) input;
        ArgChecks.checkParameter(accumulator, "accumulator");
        return IntervalSource.interval(this.period, this.period, this.unit, ((ExecutorHolder) this.source.schedulers).scheduler).map(new AccumulatingMapper(accumulator));
    }
}
