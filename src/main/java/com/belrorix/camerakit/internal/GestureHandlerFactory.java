package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's GestureHandler, made on each get from what its inputs give then.
 */
public final class GestureHandlerFactory implements kn4 {
    public final kn4 gestureSource;
    public final kn4 eventStreamProvider;

    public GestureHandlerFactory(kn4 gestureSource, kn4 eventStreamProvider) {
        this.gestureSource = gestureSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("GestureHandler", gestureSource.get(), eventStreamProvider.get());
    }
}
