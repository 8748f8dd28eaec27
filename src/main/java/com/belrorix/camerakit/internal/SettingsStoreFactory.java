package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SettingsStore, made on each get from what its inputs give then.
 */
public final class SettingsStoreFactory implements GraphProvider {
    public final GraphProvider settingsSource;

    public SettingsStoreFactory(GraphProvider settingsSource) {
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("SettingsStore", settingsSource.get());
    }
}
