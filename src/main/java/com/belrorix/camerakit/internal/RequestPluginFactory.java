package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestPlugin, made on each get from what its inputs give then.
 */
public final class RequestPluginFactory implements kn4 {
    public final kn4 requestQueueProvider;
    public final kn4 settingsObserverProvider;

    public RequestPluginFactory(kn4 requestQueueProvider, kn4 settingsObserverProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.settingsObserverProvider = settingsObserverProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestPlugin", requestQueueProvider.get(), settingsObserverProvider.get());
    }
}
