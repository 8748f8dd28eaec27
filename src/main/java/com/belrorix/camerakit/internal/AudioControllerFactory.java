package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioController, made on each get from what its inputs give then.
 */
public final class AudioControllerFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider stateStoreProvider;
    public final GraphProvider audioSessionProvider;
    public final GraphProvider audioStateProvider;
    public final GraphProvider audioEventsProvider;
    public final GraphProvider schedulerSource;

    public AudioControllerFactory(GraphProvider component, GraphProvider stateStoreProvider, GraphProvider audioSessionProvider, GraphProvider audioStateProvider, GraphProvider audioEventsProvider, GraphProvider schedulerSource) {
        this.component = component;
        this.stateStoreProvider = stateStoreProvider;
        this.audioSessionProvider = audioSessionProvider;
        this.audioStateProvider = audioStateProvider;
        this.audioEventsProvider = audioEventsProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("AudioController", component.get(), stateStoreProvider.get(), audioSessionProvider.get(), audioStateProvider.get(), audioEventsProvider.get(), schedulerSource.get());
    }
}
