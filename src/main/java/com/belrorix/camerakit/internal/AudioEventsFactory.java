package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioEvents, made on each get from what its inputs give then.
 */
public final class AudioEventsFactory implements GraphProvider {
    public final GraphProvider audioPlayerProvider;

    public AudioEventsFactory(GraphProvider audioPlayerProvider) {
        this.audioPlayerProvider = audioPlayerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioEvents", audioPlayerProvider.get());
    }
}
