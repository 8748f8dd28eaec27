package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AudioController, made on each get from what its inputs give then.
 */
public final class AudioControllerFactory implements kn4 {
    public final kn4 component;
    public final kn4 stateStoreProvider;
    public final kn4 audioSessionProvider;
    public final kn4 audioStateProvider;
    public final kn4 audioEventsProvider;
    public final kn4 schedulerSource;

    public AudioControllerFactory(kn4 component, kn4 stateStoreProvider, kn4 audioSessionProvider, kn4 audioStateProvider, kn4 audioEventsProvider, kn4 schedulerSource) {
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
