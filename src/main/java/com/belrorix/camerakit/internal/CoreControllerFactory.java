package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CoreController, made on each get from what its inputs give then.
 */
public final class CoreControllerFactory implements GraphProvider {
    public final GraphProvider cacheProvider;
    public final GraphProvider defaultFactoryProvider;
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider schedulerSource;
    public final GraphProvider lensLocationProvider;

    public CoreControllerFactory(GraphProvider cacheProvider, GraphProvider defaultFactoryProvider, GraphProvider cameraSessionProvider, GraphProvider schedulerSource, GraphProvider lensLocationProvider) {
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
