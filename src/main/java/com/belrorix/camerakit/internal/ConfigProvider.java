package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Config, made on each get from what its inputs give then.
 */
public final class ConfigProvider implements kn4 {
    public final kn4 sessionProvider;

    public ConfigProvider(kn4 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("Config", sessionProvider.get());
    }
}
