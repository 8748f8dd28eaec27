package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Audio, made on each get from what its inputs give then.
 */
public final class AudioFactory implements GraphProvider {
    public final GraphProvider audioPlayerProvider;
    public final GraphProvider emptyProvidersProvider;

    public AudioFactory(GraphProvider audioPlayerProvider, GraphProvider emptyProvidersProvider) {
        this.audioPlayerProvider = audioPlayerProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("Audio", audioPlayerProvider.get(), emptyProvidersProvider.get());
    }
}
