package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's TouchHandler, made on each get from what its inputs give then.
 */
public final class TouchHandlerFactory implements GraphProvider {
    public final GraphProvider touchSource;
    public final GraphProvider eventStreamProvider;

    public TouchHandlerFactory(GraphProvider touchSource, GraphProvider eventStreamProvider) {
        this.touchSource = touchSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("TouchHandler", touchSource.get(), eventStreamProvider.get());
    }
}
