package com.belrorix.camerakit.internal;

public abstract class MetricBusFactory {
    /** An empty bus chain of the session. */
    public static final MetricBus create(SessionHandle session) {
        return new MetricBus(session, null, java.util.Collections.emptyList(), null, null);
    }
}
