package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ProcessorCore, made on each get from what its inputs give then.
 */
public final class ProcessorCoreFactory implements kn4 {
    public final kn4 component;
    public final kn4 contentResolverProvider;
    public final kn4 sessionStateProvider;
    public final kn4 networkClientProvider;
    public final kn4 eventProcessorProvider;
    public final kn4 contentWatcherProvider;
    public final kn4 contentLoaderProvider;
    public final kn4 watcherBridgeProvider;
    public final kn4 sessionPlugins;
    public final kn4 metricsLoggerProvider;
    public final kn4 emptyProvidersProvider;
    public final kn4 executorSource;

    public ProcessorCoreFactory(kn4 component, kn4 contentResolverProvider, kn4 sessionStateProvider, kn4 networkClientProvider, kn4 eventProcessorProvider, kn4 contentWatcherProvider, kn4 contentLoaderProvider, kn4 watcherBridgeProvider, kn4 sessionPlugins, kn4 metricsLoggerProvider, kn4 emptyProvidersProvider, kn4 executorSource) {
        this.component = component;
        this.contentResolverProvider = contentResolverProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.networkClientProvider = networkClientProvider;
        this.eventProcessorProvider = eventProcessorProvider;
        this.contentWatcherProvider = contentWatcherProvider;
        this.contentLoaderProvider = contentLoaderProvider;
        this.watcherBridgeProvider = watcherBridgeProvider;
        this.sessionPlugins = sessionPlugins;
        this.metricsLoggerProvider = metricsLoggerProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ProcessorCore", component.get(), contentResolverProvider.get(), sessionStateProvider.get(), networkClientProvider.get(), eventProcessorProvider.get(), contentWatcherProvider.get(), contentLoaderProvider.get(), watcherBridgeProvider.get(), sessionPlugins.get(), metricsLoggerProvider.get(), emptyProvidersProvider.get(), executorSource.get());
    }
}
