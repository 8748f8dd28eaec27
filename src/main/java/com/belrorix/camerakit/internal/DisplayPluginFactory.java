package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayPlugin, made on each get from what its inputs give then.
 */
public final class DisplayPluginFactory implements GraphProvider {
    public final GraphProvider displayHandlerProvider;

    public DisplayPluginFactory(GraphProvider displayHandlerProvider) {
        this.displayHandlerProvider = displayHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayPlugin", displayHandlerProvider.get());
    }
}
