package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's UpdatePlugin, made on each get from what its inputs give then.
 */
public final class UpdatePluginFactory implements kn4 {
    public final kn4 updateStream;
    public final kn4 resultSource;
    public final kn4 lensSessionProvider;
    public final kn4 schedulerSource;

    public UpdatePluginFactory(kn4 updateStream, kn4 resultSource, kn4 lensSessionProvider, kn4 schedulerSource) {
        this.updateStream = updateStream;
        this.resultSource = resultSource;
        this.lensSessionProvider = lensSessionProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("UpdatePlugin", updateStream.get(), resultSource.get(), lensSessionProvider.get(), schedulerSource.get());
    }
}
