package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestPlugin, made on each get from what its inputs give then.
 */
public final class RequestPluginFactory implements GraphProvider {
    public final GraphProvider requestQueueProvider;
    public final GraphProvider settingsObserverProvider;

    public RequestPluginFactory(GraphProvider requestQueueProvider, GraphProvider settingsObserverProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.settingsObserverProvider = settingsObserverProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestPlugin", requestQueueProvider.get(), settingsObserverProvider.get());
    }
}
