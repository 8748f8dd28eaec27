package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Config, made on each get from what its inputs give then.
 */
public final class ConfigProvider implements GraphProvider {
    public final GraphProvider sessionProvider;

    public ConfigProvider(GraphProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("Config", sessionProvider.get());
    }
}
