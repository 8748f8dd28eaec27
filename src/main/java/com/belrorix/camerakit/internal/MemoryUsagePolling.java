package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns DefaultMemoryMonitor's listener into a stream of its windows: every period (also the first
 * delay), on the monitor's scheduler, the durations gathered in that window.
 */
public final class MemoryUsagePolling implements Mapper {
    public final long period;
    public final TimeUnit timeUnit;
    public final DefaultMemoryMonitor monitor;

    public MemoryUsagePolling(long period, TimeUnit timeUnit, DefaultMemoryMonitor monitor) {
        this.period = period;
        this.timeUnit = timeUnit;
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object accumulator) {
        DurationListener listener = (DurationListener) accumulator;
        ArgChecks.checkParameter(listener, "accumulator");
        return TimeoutMapper.windows(period, timeUnit, monitor.scheduler, listener);
    }
}
