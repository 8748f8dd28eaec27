package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CounterMetrics, made on each get from what its inputs give then.
 */
public final class CounterMetricsFactory implements GraphProvider {
    public final GraphProvider eventCounterProvider;
    public final GraphProvider metricsSource;

    public CounterMetricsFactory(GraphProvider eventCounterProvider, GraphProvider metricsSource) {
        this.eventCounterProvider = eventCounterProvider;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CounterMetrics", eventCounterProvider.get(), metricsSource.get());
    }
}
