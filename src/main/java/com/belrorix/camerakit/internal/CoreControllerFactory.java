package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CoreController, made on each get from what its inputs give then.
 */
public final class CoreControllerFactory implements kn4 {
    public final kn4 cacheProvider;
    public final kn4 defaultFactoryProvider;
    public final kn4 cameraSessionProvider;
    public final kn4 schedulerSource;
    public final kn4 lensLocationProvider;

    public CoreControllerFactory(kn4 cacheProvider, kn4 defaultFactoryProvider, kn4 cameraSessionProvider, kn4 schedulerSource, kn4 lensLocationProvider) {
        this.cacheProvider = cacheProvider;
        this.defaultFactoryProvider = defaultFactoryProvider;
        this.cameraSessionProvider = cameraSessionProvider;
        this.schedulerSource = schedulerSource;
        this.lensLocationProvider = lensLocationProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("CoreController", cacheProvider.get(), defaultFactoryProvider.get(), cameraSessionProvider.get(), schedulerSource.get(), lensLocationProvider.get());
    }
}
