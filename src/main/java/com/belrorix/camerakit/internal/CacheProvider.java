package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Cache, made on each get from what its inputs give then.
 */
public final class CacheProvider implements GraphProvider {
    public final GraphProvider cacheOption;
    public final GraphProvider sessionProvider;
    public final GraphProvider contentSource;
    public final GraphProvider storageSource;
    public final GraphProvider executorSource;
    public final GraphProvider cacheConfigSource;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider schedulerSource;

    public CacheProvider(GraphProvider cacheOption, GraphProvider sessionProvider, GraphProvider contentSource, GraphProvider storageSource, GraphProvider executorSource, GraphProvider cacheConfigSource, GraphProvider emptyProvidersProvider, GraphProvider schedulerSource) {
        this.cacheOption = cacheOption;
        this.sessionProvider = sessionProvider;
        this.contentSource = contentSource;
        this.storageSource = storageSource;
        this.executorSource = executorSource;
        this.cacheConfigSource = cacheConfigSource;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("Cache", cacheOption.get(), sessionProvider.get(), contentSource.get(), storageSource.get(), executorSource.get(), cacheConfigSource.get(), emptyProvidersProvider.get(), schedulerSource.get());
    }
}
