package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayState, made on each get from what its inputs give then.
 */
public final class DisplayStateFactory implements kn4 {
    public final kn4 component;
    public final kn4 stateObserverProvider;
    public final kn4 displayMetricsBridgeProvider;

    public DisplayStateFactory(kn4 component, kn4 stateObserverProvider, kn4 displayMetricsBridgeProvider) {
        this.component = component;
        this.stateObserverProvider = stateObserverProvider;
        this.displayMetricsBridgeProvider = displayMetricsBridgeProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayState", component.get(), stateObserverProvider.get(), displayMetricsBridgeProvider.get());
    }
}
