package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ProcessorCore, made on each get from what its inputs give then.
 */
public final class ProcessorCoreFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider contentResolverProvider;
    public final GraphProvider sessionStateProvider;
    public final GraphProvider networkClientProvider;
    public final GraphProvider eventProcessorProvider;
    public final GraphProvider contentWatcherProvider;
    public final GraphProvider contentLoaderProvider;
    public final GraphProvider watcherBridgeProvider;
    public final GraphProvider sessionPlugins;
    public final GraphProvider metricsLoggerProvider;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider executorSource;

    public ProcessorCoreFactory(GraphProvider component, GraphProvider contentResolverProvider, GraphProvider sessionStateProvider, GraphProvider networkClientProvider, GraphProvider eventProcessorProvider, GraphProvider contentWatcherProvider, GraphProvider contentLoaderProvider, GraphProvider watcherBridgeProvider, GraphProvider sessionPlugins, GraphProvider metricsLoggerProvider, GraphProvider emptyProvidersProvider, GraphProvider executorSource) {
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
