package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraInput, made on each get from what its inputs give then.
 */
public final class CameraInputFactory implements kn4 {
    public final kn4 sourceStream;
    public final kn4 cameraSource;
    public final kn4 schedulerSource;

    public CameraInputFactory(kn4 sourceStream, kn4 cameraSource, kn4 schedulerSource) {
        this.sourceStream = sourceStream;
        this.cameraSource = cameraSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraInput", sourceStream.get(), cameraSource.get(), schedulerSource.get());
    }
}
