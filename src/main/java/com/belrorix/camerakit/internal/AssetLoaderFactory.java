package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AssetLoader, made on each get from what its inputs give then.
 */
public final class AssetLoaderFactory implements GraphProvider {
    public final GraphProvider assetSource;

    public AssetLoaderFactory(GraphProvider assetSource) {
        this.assetSource = assetSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("AssetLoader", assetSource.get());
    }
}
