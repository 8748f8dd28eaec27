package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayMetricsBridge, made on each get from what its inputs give then.
 */
public final class DisplayMetricsBridgeFactory implements GraphProvider {
    public final GraphProvider displayMetricsProvider;

    public DisplayMetricsBridgeFactory(GraphProvider displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayMetricsBridge", displayMetricsProvider.get());
    }
}
