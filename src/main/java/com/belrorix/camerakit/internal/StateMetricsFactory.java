package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StateMetrics, made on each get from what its inputs give then.
 */
public final class StateMetricsFactory implements kn4 {
    public final kn4 eventStreamProvider;
    public final kn4 stateStoreProvider;
    public final kn4 metricsSource;

    public StateMetricsFactory(kn4 eventStreamProvider, kn4 stateStoreProvider, kn4 metricsSource) {
        this.eventStreamProvider = eventStreamProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("StateMetrics", eventStreamProvider.get(), stateStoreProvider.get(), metricsSource.get());
    }
}
