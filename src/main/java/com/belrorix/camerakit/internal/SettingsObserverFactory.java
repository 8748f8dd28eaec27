package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SettingsObserver, made on each get from what its inputs give then.
 */
public final class SettingsObserverFactory implements kn4 {
    public final kn4 settingsStoreProvider;

    public SettingsObserverFactory(kn4 settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SettingsObserver", settingsStoreProvider.get());
    }
}
