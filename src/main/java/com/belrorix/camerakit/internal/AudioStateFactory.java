package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioState, made on each get from what its inputs give then.
 */
public final class AudioStateFactory implements kn4 {
    public final kn4 audioPlayerProvider;

    public AudioStateFactory(kn4 audioPlayerProvider) {
        this.audioPlayerProvider = audioPlayerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioState", audioPlayerProvider.get());
    }
}
