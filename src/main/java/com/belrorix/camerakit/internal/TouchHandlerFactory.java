package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's TouchHandler, made on each get from what its inputs give then.
 */
public final class TouchHandlerFactory implements kn4 {
    public final kn4 touchSource;
    public final kn4 eventStreamProvider;

    public TouchHandlerFactory(kn4 touchSource, kn4 eventStreamProvider) {
        this.touchSource = touchSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("TouchHandler", touchSource.get(), eventStreamProvider.get());
    }
}
