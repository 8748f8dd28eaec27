package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraPlugin, made on each get from what its inputs give then.
 */
public final class CameraPluginFactory implements GraphProvider {
    public final GraphProvider cameraControllerProvider;

    public CameraPluginFactory(GraphProvider cameraControllerProvider) {
        this.cameraControllerProvider = cameraControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraPlugin", cameraControllerProvider.get());
    }
}
