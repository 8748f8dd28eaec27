package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioSession, made on each get from what its inputs give then.
 */
public final class AudioSessionFactory implements GraphProvider {
    public final GraphProvider audioSource;

    public AudioSessionFactory(GraphProvider audioSource) {
        this.audioSource = audioSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioSession", audioSource.get());
    }
}
