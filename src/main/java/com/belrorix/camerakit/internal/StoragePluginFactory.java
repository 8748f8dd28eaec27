package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StoragePlugin, made on each get from what its inputs give then.
 */
public final class StoragePluginFactory implements GraphProvider {
    public final GraphProvider storageSource;
    public final GraphProvider schedulerSource;
    public final GraphProvider cacheConfigSource;

    public StoragePluginFactory(GraphProvider storageSource, GraphProvider schedulerSource, GraphProvider cacheConfigSource) {
        this.storageSource = storageSource;
        this.schedulerSource = schedulerSource;
        this.cacheConfigSource = cacheConfigSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("StoragePlugin", storageSource.get(), schedulerSource.get(), cacheConfigSource.get());
    }
}
