/*
 * Maps each incoming item to a new value read from the held reader; the item's numeric value is
 * read and then discarded.
 */
package com.belrorix.camerakit.internal;

public final class ClockMapper implements ItemMapper {
    public final ValueReader clock;

    public ClockMapper(ValueReader clock) {
        this.clock = clock;
    }

    @Override
    public final Object a(Object d) {
        ((Number) d).longValue();
        return this.clock.a();
    }
}
