package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's InputController, made on each get from what its inputs give then.
 */
public final class InputControllerFactory implements GraphProvider {
    public final GraphProvider sessionStateBinding;
    public final GraphProvider coreControllerProvider;
    public final GraphProvider inputBridgeProvider;

    public InputControllerFactory(GraphProvider sessionStateBinding, GraphProvider coreControllerProvider, GraphProvider inputBridgeProvider) {
        this.sessionStateBinding = sessionStateBinding;
        this.coreControllerProvider = coreControllerProvider;
        this.inputBridgeProvider = inputBridgeProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("InputController", sessionStateBinding.get(), coreControllerProvider.get(), inputBridgeProvider.get());
    }
}
