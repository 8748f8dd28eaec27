package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraDisplay, made on each get from what its inputs give then.
 */
public final class CameraDisplayFactory implements kn4 {
    public final kn4 cameraInputProvider;
    public final kn4 displayInfoProvider;
    public final kn4 cameraPluginProvider;
    public final kn4 schedulerSource;

    public CameraDisplayFactory(kn4 cameraInputProvider, kn4 displayInfoProvider, kn4 cameraPluginProvider, kn4 schedulerSource) {
        this.cameraInputProvider = cameraInputProvider;
        this.displayInfoProvider = displayInfoProvider;
        this.cameraPluginProvider = cameraPluginProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraDisplay", cameraInputProvider.get(), displayInfoProvider.get(), cameraPluginProvider.get(), schedulerSource.get());
    }
}
