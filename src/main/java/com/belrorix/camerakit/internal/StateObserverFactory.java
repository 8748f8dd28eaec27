package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StateObserver, made on each get from what its inputs give then.
 */
public final class StateObserverFactory implements GraphProvider {
    public final GraphProvider stateStoreProvider;

    public StateObserverFactory(GraphProvider stateStoreProvider) {
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("StateObserver", stateStoreProvider.get());
    }
}
