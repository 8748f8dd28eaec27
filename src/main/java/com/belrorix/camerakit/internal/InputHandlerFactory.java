package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's InputHandler, made on each get from what its inputs give then.
 */
public final class InputHandlerFactory implements GraphProvider {
    public final GraphProvider inputMapperProvider;

    public InputHandlerFactory(GraphProvider inputMapperProvider) {
        this.inputMapperProvider = inputMapperProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("InputHandler", inputMapperProvider.get());
    }
}
