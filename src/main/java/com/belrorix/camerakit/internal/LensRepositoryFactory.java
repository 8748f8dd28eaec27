package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensRepository, made on each get from what its inputs give then.
 */
public final class LensRepositoryFactory implements kn4 {
    public final kn4 repositoryCacheProvider;
    public final kn4 assetLoaderProvider;

    public LensRepositoryFactory(kn4 repositoryCacheProvider, kn4 assetLoaderProvider) {
        this.repositoryCacheProvider = repositoryCacheProvider;
        this.assetLoaderProvider = assetLoaderProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensRepository", repositoryCacheProvider.get(), assetLoaderProvider.get());
    }
}
