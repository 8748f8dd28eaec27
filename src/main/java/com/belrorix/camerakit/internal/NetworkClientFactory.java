package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's NetworkClient, made on each get from what its inputs give then.
 */
public final class NetworkClientFactory implements GraphProvider {
    public final GraphProvider networkSource;

    public NetworkClientFactory(GraphProvider networkSource) {
        this.networkSource = networkSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("NetworkClient", networkSource.get());
    }
}
