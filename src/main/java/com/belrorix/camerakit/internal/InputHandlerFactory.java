package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's InputHandler, made on each get from what its inputs give then.
 */
public final class InputHandlerFactory implements kn4 {
    public final kn4 inputMapperProvider;

    public InputHandlerFactory(kn4 inputMapperProvider) {
        this.inputMapperProvider = inputMapperProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("InputHandler", inputMapperProvider.get());
    }
}
