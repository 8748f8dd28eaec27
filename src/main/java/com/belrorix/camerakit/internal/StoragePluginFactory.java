package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's StoragePlugin, made on each get from what its inputs give then.
 */
public final class StoragePluginFactory implements kn4 {
    public final kn4 storageSource;
    public final kn4 schedulerSource;
    public final kn4 cacheConfigSource;

    public StoragePluginFactory(kn4 storageSource, kn4 schedulerSource, kn4 cacheConfigSource) {
        this.storageSource = storageSource;
        this.schedulerSource = schedulerSource;
        this.cacheConfigSource = cacheConfigSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("StoragePlugin", storageSource.get(), schedulerSource.get(), cacheConfigSource.get());
    }
}
