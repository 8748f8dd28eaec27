package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns TrackingStateSupplier's accumulator into a stream of its windows: every timeout (also the
 * first delay), on the supplier's scheduler, the durations gathered in that window.
 */
public final class TimedSwitchMapper implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final TrackingStateSupplier supplier;

    public TimedSwitchMapper(long timeout, TimeUnit timeUnit, TrackingStateSupplier supplier) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object accumulator) {
        ResultListener listener = (ResultListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return TimeoutMapper.windows(timeout, timeUnit, ((ExecutorHolder) supplier.source).scheduler, listener);
    }
}
