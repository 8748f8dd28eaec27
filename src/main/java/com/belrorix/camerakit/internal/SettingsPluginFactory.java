package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SettingsPlugin, made on each get from what its inputs give then.
 */
public final class SettingsPluginFactory implements GraphProvider {
    public final GraphProvider settingsPluginOption;
    public final GraphProvider settingsStoreProvider;

    public SettingsPluginFactory(GraphProvider settingsPluginOption, GraphProvider settingsStoreProvider) {
        this.settingsPluginOption = settingsPluginOption;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SettingsPlugin", settingsPluginOption.get(), settingsStoreProvider.get());
    }
}
