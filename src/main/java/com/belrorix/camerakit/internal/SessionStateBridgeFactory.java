package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionStateBridge, made on each get from what its inputs give then.
 */
public final class SessionStateBridgeFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider controllerBridgeProvider;
    public final GraphProvider sessionStateProvider;

    public SessionStateBridgeFactory(GraphProvider component, GraphProvider controllerBridgeProvider, GraphProvider sessionStateProvider) {
        this.component = component;
        this.controllerBridgeProvider = controllerBridgeProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionStateBridge", component.get(), controllerBridgeProvider.get(), sessionStateProvider.get());
    }
}
