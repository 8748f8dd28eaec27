package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraControllerBridge, made on each get from what its inputs give then.
 */
public final class CameraControllerBridgeFactory implements GraphProvider {
    public final GraphProvider cameraControllerProvider;

    public CameraControllerBridgeFactory(GraphProvider cameraControllerProvider) {
        this.cameraControllerProvider = cameraControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraControllerBridge", cameraControllerProvider.get());
    }
}
