package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SessionControllerBridge, made on each get from what its inputs give then.
 */
public final class SessionControllerBridgeFactory implements kn4 {
    public final kn4 cameraSessionProvider;
    public final kn4 lensControllerProvider;

    public SessionControllerBridgeFactory(kn4 cameraSessionProvider, kn4 lensControllerProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.lensControllerProvider = lensControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SessionControllerBridge", cameraSessionProvider.get(), lensControllerProvider.get());
    }
}
