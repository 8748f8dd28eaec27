package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's GestureBridge, made on each get from what its inputs give then.
 */
public final class GestureBridgeFactory implements GraphProvider {
    public final GraphProvider gestureHandlerProvider;

    public GestureBridgeFactory(GraphProvider gestureHandlerProvider) {
        this.gestureHandlerProvider = gestureHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("GestureBridge", gestureHandlerProvider.get());
    }
}
