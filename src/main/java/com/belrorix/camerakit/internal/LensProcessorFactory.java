package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensProcessor, made on each get from what its inputs give then.
 */
public final class LensProcessorFactory implements GraphProvider {
    public final GraphProvider processorCoreProvider;
    public final GraphProvider contentResolverProvider;
    public final GraphProvider remoteSource;
    public final GraphProvider trackerSource;
    public final GraphProvider clockSource;
    public final GraphProvider stateCacheProvider;
    public final GraphProvider networkClientProvider;
    public final GraphProvider contentWatcherProvider;
    public final GraphProvider contentLoaderProvider;
    public final GraphProvider schedulerSource;
    public final GraphProvider lensRepositoryProvider;

    public LensProcessorFactory(GraphProvider processorCoreProvider, GraphProvider contentResolverProvider, GraphProvider remoteSource, GraphProvider trackerSource, GraphProvider clockSource, GraphProvider stateCacheProvider, GraphProvider networkClientProvider, GraphProvider contentWatcherProvider, GraphProvider contentLoaderProvider, GraphProvider schedulerSource, GraphProvider lensRepositoryProvider) {
        this.processorCoreProvider = processorCoreProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.remoteSource = remoteSource;
        this.trackerSource = trackerSource;
        this.clockSource = clockSource;
        this.stateCacheProvider = stateCacheProvider;
        this.networkClientProvider = networkClientProvider;
        this.contentWatcherProvider = contentWatcherProvider;
        this.contentLoaderProvider = contentLoaderProvider;
        this.schedulerSource = schedulerSource;
        this.lensRepositoryProvider = lensRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensProcessor", processorCoreProvider.get(), contentResolverProvider.get(), remoteSource.get(), trackerSource.get(), clockSource.get(), stateCacheProvider.get(), networkClientProvider.get(), contentWatcherProvider.get(), contentLoaderProvider.get(), schedulerSource.get(), lensRepositoryProvider.get());
    }
}
