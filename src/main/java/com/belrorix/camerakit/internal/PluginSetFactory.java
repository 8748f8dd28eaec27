package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PluginSet, made on each get from what its inputs give then.
 */
public final class PluginSetFactory implements GraphProvider {
    public final GraphProvider requestPlugins;

    public PluginSetFactory(GraphProvider requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

    @Override
    public final Object get() {
        return new LensesPart("PluginSet", requestPlugins.get());
    }
}
