package com.belrorix.camerakit.internal;

/**
 * Each get() fetches both dependencies again and returns a new ow4.
 */
public final class LensResourcesFactory
    implements k92 {

    public final GraphProvider resourceResolverProvider;
    public final GraphProvider lensRepositoryProvider;

    public LensResourcesFactory(ConstantInstanceFactory resourceResolverProvider, bd0 lensRepositoryProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
        this.lensRepositoryProvider = lensRepositoryProvider;
    }

    @Override
    public final Object get() {
        qx4 resourceResolver = (qx4) resourceResolverProvider.get();
        qe3 lensRepository = (qe3) lensRepositoryProvider.get();
        // The null checks run after get(), so a null from either provider fails here.
        x03.d(resourceResolver, "resourceResolver");
        x03.d(lensRepository, "lensRepository");
        return new ow4(resourceResolver, lensRepository);
    }
}
