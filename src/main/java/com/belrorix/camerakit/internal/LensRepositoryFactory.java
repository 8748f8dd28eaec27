package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensRepository, made on each get from what its inputs give then.
 */
public final class LensRepositoryFactory implements GraphProvider {
    public final GraphProvider repositoryCacheProvider;
    public final GraphProvider assetLoaderProvider;

    public LensRepositoryFactory(GraphProvider repositoryCacheProvider, GraphProvider assetLoaderProvider) {
        this.repositoryCacheProvider = repositoryCacheProvider;
        this.assetLoaderProvider = assetLoaderProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensRepository", repositoryCacheProvider.get(), assetLoaderProvider.get());
    }
}
