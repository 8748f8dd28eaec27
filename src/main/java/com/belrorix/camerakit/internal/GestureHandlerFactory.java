package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's GestureHandler, made on each get from what its inputs give then.
 */
public final class GestureHandlerFactory implements GraphProvider {
    public final GraphProvider gestureSource;
    public final GraphProvider eventStreamProvider;

    public GestureHandlerFactory(GraphProvider gestureSource, GraphProvider eventStreamProvider) {
        this.gestureSource = gestureSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("GestureHandler", gestureSource.get(), eventStreamProvider.get());
    }
}
