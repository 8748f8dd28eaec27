package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SettingsObserver, made on each get from what its inputs give then.
 */
public final class SettingsObserverFactory implements GraphProvider {
    public final GraphProvider settingsStoreProvider;

    public SettingsObserverFactory(GraphProvider settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SettingsObserver", settingsStoreProvider.get());
    }
}
