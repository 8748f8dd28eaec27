package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's SettingsPlugin, made on each get from what its inputs give then.
 */
public final class SettingsPluginFactory implements kn4 {
    public final kn4 settingsPluginOption;
    public final kn4 settingsStoreProvider;

    public SettingsPluginFactory(kn4 settingsPluginOption, kn4 settingsStoreProvider) {
        this.settingsPluginOption = settingsPluginOption;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("SettingsPlugin", settingsPluginOption.get(), settingsStoreProvider.get());
    }
}
