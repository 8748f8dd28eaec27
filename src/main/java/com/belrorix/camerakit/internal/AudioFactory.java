package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Audio, made on each get from what its inputs give then.
 */
public final class AudioFactory implements kn4 {
    public final kn4 audioPlayerProvider;
    public final kn4 emptyProvidersProvider;

    public AudioFactory(kn4 audioPlayerProvider, kn4 emptyProvidersProvider) {
        this.audioPlayerProvider = audioPlayerProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("Audio", audioPlayerProvider.get(), emptyProvidersProvider.get());
    }
}
