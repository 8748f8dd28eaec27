package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's NetworkPlugin, made on each get from what its inputs give then.
 */
public final class NetworkPluginFactory implements GraphProvider {
    public final GraphProvider controllerBridgeProvider;
    public final GraphProvider reference;
    public final GraphProvider networkClientProvider;
    public final GraphProvider metricsSource;

    public NetworkPluginFactory(GraphProvider controllerBridgeProvider, GraphProvider reference, GraphProvider networkClientProvider, GraphProvider metricsSource) {
        this.controllerBridgeProvider = controllerBridgeProvider;
        this.reference = reference;
        this.networkClientProvider = networkClientProvider;
        this.metricsSource = metricsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("NetworkPlugin", controllerBridgeProvider.get(), reference.get(), networkClientProvider.get(), metricsSource.get());
    }
}
