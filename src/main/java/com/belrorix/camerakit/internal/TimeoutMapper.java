package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Lets through the processing times (ms) that reach the timeout; the others map to nothing. */
public final class TimeoutMapper implements Mapper {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final DefaultImageProcessor processor;

    public TimeoutMapper(long timeout, TimeUnit timeUnit, DefaultImageProcessor processor) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.processor = processor;
    }

    @Override
    public Object apply(Object value) {
        long elapsedMs = (Long) value;
        return elapsedMs >= timeUnit.toMillis(timeout) ? EventStream.just(elapsedMs) : EmptyObservable.INSTANCE;
    }
}
