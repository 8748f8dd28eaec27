package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioPlayer, made on each get from what its inputs give then.
 */
public final class AudioPlayerFactory implements GraphProvider {
    public final GraphProvider emptyProvidersProvider;

    public AudioPlayerFactory(GraphProvider emptyProvidersProvider) {
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioPlayer", emptyProvidersProvider.get());
    }
}
