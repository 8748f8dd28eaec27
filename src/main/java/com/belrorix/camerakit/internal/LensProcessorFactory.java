package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensProcessor, made on each get from what its inputs give then.
 */
public final class LensProcessorFactory implements kn4 {
    public final kn4 processorCoreProvider;
    public final kn4 contentResolverProvider;
    public final kn4 remoteSource;
    public final kn4 trackerSource;
    public final kn4 clockSource;
    public final kn4 stateCacheProvider;
    public final kn4 networkClientProvider;
    public final kn4 contentWatcherProvider;
    public final kn4 contentLoaderProvider;
    public final kn4 schedulerSource;
    public final kn4 lensRepositoryProvider;

    public LensProcessorFactory(kn4 processorCoreProvider, kn4 contentResolverProvider, kn4 remoteSource, kn4 trackerSource, kn4 clockSource, kn4 stateCacheProvider, kn4 networkClientProvider, kn4 contentWatcherProvider, kn4 contentLoaderProvider, kn4 schedulerSource, kn4 lensRepositoryProvider) {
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
