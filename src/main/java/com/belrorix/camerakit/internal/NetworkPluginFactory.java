package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's NetworkPlugin, made on each get from what its inputs give then.
 */
public final class NetworkPluginFactory implements kn4 {
    public final kn4 controllerBridgeProvider;
    public final kn4 reference;
    public final kn4 networkClientProvider;
    public final kn4 metricsSource;

    public NetworkPluginFactory(kn4 controllerBridgeProvider, kn4 reference, kn4 networkClientProvider, kn4 metricsSource) {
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
