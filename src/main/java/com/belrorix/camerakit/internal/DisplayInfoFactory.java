package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayInfo, made on each get from what its inputs give then.
 */
public final class DisplayInfoFactory implements kn4 {
    public final kn4 displayMetricsProvider;

    public DisplayInfoFactory(kn4 displayMetricsProvider) {
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayInfo", displayMetricsProvider.get());
    }
}
