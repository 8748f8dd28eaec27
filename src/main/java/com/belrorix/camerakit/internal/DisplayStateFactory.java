package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayState, made on each get from what its inputs give then.
 */
public final class DisplayStateFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider stateObserverProvider;
    public final GraphProvider displayMetricsBridgeProvider;

    public DisplayStateFactory(GraphProvider component, GraphProvider stateObserverProvider, GraphProvider displayMetricsBridgeProvider) {
        this.component = component;
        this.stateObserverProvider = stateObserverProvider;
        this.displayMetricsBridgeProvider = displayMetricsBridgeProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayState", component.get(), stateObserverProvider.get(), displayMetricsBridgeProvider.get());
    }
}
