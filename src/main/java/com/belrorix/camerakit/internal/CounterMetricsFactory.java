package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CounterMetrics, made on each get from what its inputs give then.
 */
public final class CounterMetricsFactory implements kn4 {
    public final kn4 eventCounterProvider;
    public final kn4 metricsSource;

    public CounterMetricsFactory(kn4 eventCounterProvider, kn4 metricsSource) {
        this.eventCounterProvider = eventCounterProvider;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CounterMetrics", eventCounterProvider.get(), metricsSource.get());
    }
}
