package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayMetricsBridge, made on each get from what its inputs give then.
 */
public final class DisplayMetricsBridgeFactory implements kn4 {
    public final kn4 displayMetricsProvider;

    public DisplayMetricsBridgeFactory(kn4 displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayMetricsBridge", displayMetricsProvider.get());
    }
}
