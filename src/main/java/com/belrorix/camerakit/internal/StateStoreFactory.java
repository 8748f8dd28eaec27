package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StateStore, made on each get from what its inputs give then.
 */
public final class StateStoreFactory implements kn4 {
    public final kn4 stateStream;
    public final kn4 stateCacheProvider;

    public StateStoreFactory(kn4 stateStream, kn4 stateCacheProvider) {
        this.stateStream = stateStream;
        this.stateCacheProvider = stateCacheProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("StateStore", stateStream.get(), stateCacheProvider.get());
    }
}
