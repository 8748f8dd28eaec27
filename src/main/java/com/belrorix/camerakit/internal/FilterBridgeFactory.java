package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's FilterBridge, made on each get from what its inputs give then.
 */
public final class FilterBridgeFactory implements GraphProvider {
    public final GraphProvider eventFilterProvider;

    public FilterBridgeFactory(GraphProvider eventFilterProvider) {
        this.eventFilterProvider = eventFilterProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("FilterBridge", eventFilterProvider.get());
    }
}
