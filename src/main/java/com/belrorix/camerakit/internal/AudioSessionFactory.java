package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioSession, made on each get from what its inputs give then.
 */
public final class AudioSessionFactory implements kn4 {
    public final kn4 audioSource;

    public AudioSessionFactory(kn4 audioSource) {
        this.audioSource = audioSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioSession", audioSource.get());
    }
}
