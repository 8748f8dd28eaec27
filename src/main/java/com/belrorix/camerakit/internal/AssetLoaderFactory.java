package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's AssetLoader, made on each get from what its inputs give then.
 */
public final class AssetLoaderFactory implements kn4 {
    public final kn4 assetSource;

    public AssetLoaderFactory(kn4 assetSource) {
        this.assetSource = assetSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("AssetLoader", assetSource.get());
    }
}
