package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraInput, made on each get from what its inputs give then.
 */
public final class CameraInputFactory implements GraphProvider {
    public final GraphProvider sourceStream;
    public final GraphProvider cameraSource;
    public final GraphProvider schedulerSource;

    public CameraInputFactory(GraphProvider sourceStream, GraphProvider cameraSource, GraphProvider schedulerSource) {
        this.sourceStream = sourceStream;
        this.cameraSource = cameraSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraInput", sourceStream.get(), cameraSource.get(), schedulerSource.get());
    }
}
