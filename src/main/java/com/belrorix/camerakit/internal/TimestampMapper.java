/*
 * Maps each incoming value to the clock's current reading. The value must be a Number for the
 * cast; its own value is read and discarded.
 */
package com.belrorix.camerakit.internal;

public final class TimestampMapper implements Mapper {
    public final TimeSupplier clock;

    public TimestampMapper(TimeSupplier timeSupplier) {
        this.clock = timeSupplier;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.clock.current();
    }
}
