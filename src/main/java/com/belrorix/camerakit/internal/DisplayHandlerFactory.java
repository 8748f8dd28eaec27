package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayHandler, made on each get from what its inputs give then.
 */
public final class DisplayHandlerFactory implements GraphProvider {
    public final GraphProvider displaySource;
    public final GraphProvider stateObserverProvider;
    public final GraphProvider displayInfoProvider;

    public DisplayHandlerFactory(GraphProvider displaySource, GraphProvider stateObserverProvider, GraphProvider displayInfoProvider) {
        this.displaySource = displaySource;
        this.stateObserverProvider = stateObserverProvider;
        this.displayInfoProvider = displayInfoProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayHandler", displaySource.get(), stateObserverProvider.get(), displayInfoProvider.get());
    }
}
