package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioBridge, made on each get from what its inputs give then.
 */
public final class AudioBridgeFactory implements GraphProvider {
    public final GraphProvider audioSessionProvider;

    public AudioBridgeFactory(GraphProvider audioSessionProvider) {
        this.audioSessionProvider = audioSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioBridge", audioSessionProvider.get());
    }
}
