package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's InputController, made on each get from what its inputs give then.
 */
public final class InputControllerFactory implements kn4 {
    public final kn4 sessionStateBinding;
    public final kn4 coreControllerProvider;
    public final kn4 inputBridgeProvider;

    public InputControllerFactory(kn4 sessionStateBinding, kn4 coreControllerProvider, kn4 inputBridgeProvider) {
        this.sessionStateBinding = sessionStateBinding;
        this.coreControllerProvider = coreControllerProvider;
        this.inputBridgeProvider = inputBridgeProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("InputController", sessionStateBinding.get(), coreControllerProvider.get(), inputBridgeProvider.get());
    }
}
