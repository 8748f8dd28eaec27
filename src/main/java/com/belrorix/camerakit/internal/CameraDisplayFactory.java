package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraDisplay, made on each get from what its inputs give then.
 */
public final class CameraDisplayFactory implements GraphProvider {
    public final GraphProvider cameraInputProvider;
    public final GraphProvider displayInfoProvider;
    public final GraphProvider cameraPluginProvider;
    public final GraphProvider schedulerSource;

    public CameraDisplayFactory(GraphProvider cameraInputProvider, GraphProvider displayInfoProvider, GraphProvider cameraPluginProvider, GraphProvider schedulerSource) {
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
