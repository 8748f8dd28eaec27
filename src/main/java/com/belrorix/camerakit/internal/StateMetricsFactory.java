package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StateMetrics, made on each get from what its inputs give then.
 */
public final class StateMetricsFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;
    public final GraphProvider stateStoreProvider;
    public final GraphProvider metricsSource;

    public StateMetricsFactory(GraphProvider eventStreamProvider, GraphProvider stateStoreProvider, GraphProvider metricsSource) {
        this.eventStreamProvider = eventStreamProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("StateMetrics", eventStreamProvider.get(), stateStoreProvider.get(), metricsSource.get());
    }
}
