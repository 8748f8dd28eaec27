package com.belrorix.camerakit.internal;

/** Supplies the call metrics the tracing and logging layers count into. */
public final class MetricsSupplier implements ValueProvider {
    public final CallMetrics metrics = new CallMetrics();

    @Override
    public Object get() {
        return metrics;
    }
}
