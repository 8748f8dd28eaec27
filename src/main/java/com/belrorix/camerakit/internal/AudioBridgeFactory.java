package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioBridge, made on each get from what its inputs give then.
 */
public final class AudioBridgeFactory implements kn4 {
    public final kn4 audioSessionProvider;

    public AudioBridgeFactory(kn4 audioSessionProvider) {
        this.audioSessionProvider = audioSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioBridge", audioSessionProvider.get());
    }
}
