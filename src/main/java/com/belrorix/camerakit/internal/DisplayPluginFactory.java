package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayPlugin, made on each get from what its inputs give then.
 */
public final class DisplayPluginFactory implements kn4 {
    public final kn4 displayHandlerProvider;

    public DisplayPluginFactory(kn4 displayHandlerProvider) {
        this.displayHandlerProvider = displayHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayPlugin", displayHandlerProvider.get());
    }
}
