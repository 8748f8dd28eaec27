package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraPlugin, made on each get from what its inputs give then.
 */
public final class CameraPluginFactory implements kn4 {
    public final kn4 cameraControllerProvider;

    public CameraPluginFactory(kn4 cameraControllerProvider) {
        this.cameraControllerProvider = cameraControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraPlugin", cameraControllerProvider.get());
    }
}
