package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StateStore, made on each get from what its inputs give then.
 */
public final class StateStoreFactory implements GraphProvider {
    public final GraphProvider stateStream;
    public final GraphProvider stateCacheProvider;

    public StateStoreFactory(GraphProvider stateStream, GraphProvider stateCacheProvider) {
        this.stateStream = stateStream;
        this.stateCacheProvider = stateCacheProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("StateStore", stateStream.get(), stateCacheProvider.get());
    }
}
