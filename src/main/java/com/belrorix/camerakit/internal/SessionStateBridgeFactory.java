package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionStateBridge, made on each get from what its inputs give then.
 */
public final class SessionStateBridgeFactory implements kn4 {
    public final kn4 component;
    public final kn4 controllerBridgeProvider;
    public final kn4 sessionStateProvider;

    public SessionStateBridgeFactory(kn4 component, kn4 controllerBridgeProvider, kn4 sessionStateProvider) {
        this.component = component;
        this.controllerBridgeProvider = controllerBridgeProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionStateBridge", component.get(), controllerBridgeProvider.get(), sessionStateProvider.get());
    }
}
