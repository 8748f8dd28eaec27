package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's TouchPlugin, made on each get from what its inputs give then.
 */
public final class TouchPluginFactory implements GraphProvider {
    public final GraphProvider touchHandlerProvider;

    public TouchPluginFactory(GraphProvider touchHandlerProvider) {
        this.touchHandlerProvider = touchHandlerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("TouchPlugin", touchHandlerProvider.get());
    }
}
