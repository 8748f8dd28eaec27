package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's FlagHandler, made on each get from what its inputs give then.
 */
public final class FlagHandlerFactory implements GraphProvider {
    public final GraphProvider enabled;
    public final GraphProvider eventStreamProvider;
    public final GraphProvider flagSource;

    public FlagHandlerFactory(GraphProvider enabled, GraphProvider eventStreamProvider, GraphProvider flagSource) {
        this.enabled = enabled;
        this.eventStreamProvider = eventStreamProvider;
        this.flagSource = flagSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("FlagHandler", enabled.get(), eventStreamProvider.get(), flagSource.get());
    }
}
