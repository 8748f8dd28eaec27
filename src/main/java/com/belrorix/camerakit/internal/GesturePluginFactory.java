package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's GesturePlugin, made on each get from what its inputs give then.
 */
public final class GesturePluginFactory implements GraphProvider {
    public final GraphProvider gestureHandlerProvider;

    public GesturePluginFactory(GraphProvider gestureHandlerProvider) {
        this.gestureHandlerProvider = gestureHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("GesturePlugin", gestureHandlerProvider.get());
    }
}
