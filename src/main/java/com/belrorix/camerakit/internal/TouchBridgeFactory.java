package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's TouchBridge, made on each get from what its inputs give then.
 */
public final class TouchBridgeFactory implements GraphProvider {
    public final GraphProvider touchHandlerProvider;

    public TouchBridgeFactory(GraphProvider touchHandlerProvider) {
        this.touchHandlerProvider = touchHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("TouchBridge", touchHandlerProvider.get());
    }
}
