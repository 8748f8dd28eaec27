package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's UpdatePlugin, made on each get from what its inputs give then.
 */
public final class UpdatePluginFactory implements GraphProvider {
    public final GraphProvider updateStream;
    public final GraphProvider resultSource;
    public final GraphProvider lensSessionProvider;
    public final GraphProvider schedulerSource;

    public UpdatePluginFactory(GraphProvider updateStream, GraphProvider resultSource, GraphProvider lensSessionProvider, GraphProvider schedulerSource) {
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
