package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's WatcherBridge, made on each get from what its inputs give then.
 */
public final class WatcherBridgeFactory implements GraphProvider {
    public final GraphProvider referenceWatcherProvider;

    public WatcherBridgeFactory(GraphProvider referenceWatcherProvider) {
        this.referenceWatcherProvider = referenceWatcherProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("WatcherBridge", referenceWatcherProvider.get());
    }
}
