package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's Cache, made on each get from what its inputs give then.
 */
public final class CacheProvider implements kn4 {
    public final kn4 cacheOption;
    public final kn4 sessionProvider;
    public final kn4 contentSource;
    public final kn4 storageSource;
    public final kn4 executorSource;
    public final kn4 cacheConfigSource;
    public final kn4 emptyProvidersProvider;
    public final kn4 schedulerSource;

    public CacheProvider(kn4 cacheOption, kn4 sessionProvider, kn4 contentSource, kn4 storageSource, kn4 executorSource, kn4 cacheConfigSource, kn4 emptyProvidersProvider, kn4 schedulerSource) {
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
