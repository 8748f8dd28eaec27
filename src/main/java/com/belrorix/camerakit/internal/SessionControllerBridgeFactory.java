package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionControllerBridge, made on each get from what its inputs give then.
 */
public final class SessionControllerBridgeFactory implements GraphProvider {
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider lensControllerProvider;

    public SessionControllerBridgeFactory(GraphProvider cameraSessionProvider, GraphProvider lensControllerProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.lensControllerProvider = lensControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionControllerBridge", cameraSessionProvider.get(), lensControllerProvider.get());
    }
}
