package com.belrorix.camerakit.internal;

public final class ClockMapper implements ij2 {
    public final sf5 clock;

    public ClockMapper(sf5 clock) {
        this.clock = clock;
    }

    @Override
    public final Object a(Object d) {
        ((Number) d).longValue();
        return this.clock.a();
    }
}
