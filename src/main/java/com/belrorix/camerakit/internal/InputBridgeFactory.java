package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's InputBridge, made on each get from what its inputs give then.
 */
public final class InputBridgeFactory implements GraphProvider {
    public final GraphProvider inputMapperProvider;

    public InputBridgeFactory(GraphProvider inputMapperProvider) {
        this.inputMapperProvider = inputMapperProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("InputBridge", inputMapperProvider.get());
    }
}
