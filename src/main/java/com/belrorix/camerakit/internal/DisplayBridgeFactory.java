package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayBridge, made on each get from what its inputs give then.
 */
public final class DisplayBridgeFactory implements GraphProvider {
    public final GraphProvider displayHandlerProvider;

    public DisplayBridgeFactory(GraphProvider displayHandlerProvider) {
        this.displayHandlerProvider = displayHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayBridge", displayHandlerProvider.get());
    }
}
