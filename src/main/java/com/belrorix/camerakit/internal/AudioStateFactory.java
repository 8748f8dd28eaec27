package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioState, made on each get from what its inputs give then.
 */
public final class AudioStateFactory implements GraphProvider {
    public final GraphProvider audioPlayerProvider;

    public AudioStateFactory(GraphProvider audioPlayerProvider) {
        this.audioPlayerProvider = audioPlayerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioState", audioPlayerProvider.get());
    }
}
