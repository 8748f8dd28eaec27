package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's GestureBridge, made on each get from what its inputs give then.
 */
public final class GestureBridgeFactory implements kn4 {
    public final kn4 gestureHandlerProvider;

    public GestureBridgeFactory(kn4 gestureHandlerProvider) {
        this.gestureHandlerProvider = gestureHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("GestureBridge", gestureHandlerProvider.get());
    }
}
