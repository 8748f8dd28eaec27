/*
 * Supplies LensResources for dependency injection by pairing a resource resolver with a lens
 * catalog, each taken from its own graph provider.
 */
package com.belrorix.camerakit.internal;

/**
 * Each get() fetches both dependencies again and returns a new LensResources.
 */
public final class LensResourcesFactory
    implements DependencyProvider {

    public final GraphProvider resourceResolverProvider;
    public final GraphProvider lensRepositoryProvider;

    /**
     * The resolver provider is accepted as ConstantInstanceFactory but stored as a GraphProvider,
     * so get() calls it the same way as the catalog provider.
     */
    public LensResourcesFactory(ConstantInstanceFactory resourceResolverProvider, GraphProvider lensRepositoryProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
        this.lensRepositoryProvider = lensRepositoryProvider;
    }

    @Override
    public final Object get() {
        LensResourceResolver resourceResolver = (LensResourceResolver) resourceResolverProvider.get();
        LensCatalog lensRepository = (LensCatalog) lensRepositoryProvider.get();
        // Both providers are queried before either result goes through ArgChecks.d. The casts
        // throw ClassCastException if a provider returns another type.
        ArgChecks.d(resourceResolver, "resourceResolver");
        ArgChecks.d(lensRepository, "lensRepository");
        return new LensResources(resourceResolver, lensRepository);
    }
}
