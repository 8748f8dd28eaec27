package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioPlayer, made on each get from what its inputs give then.
 */
public final class AudioPlayerFactory implements kn4 {
    public final kn4 emptyProvidersProvider;

    public AudioPlayerFactory(kn4 emptyProvidersProvider) {
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioPlayer", emptyProvidersProvider.get());
    }
}
