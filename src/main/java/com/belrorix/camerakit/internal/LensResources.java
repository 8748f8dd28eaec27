package com.belrorix.camerakit.internal;

/** Lenses with their resources: the repository and the resolver of their resources. */
public final class LensResources {
    public final LensResourceResolver resourceResolver;
    public final LensCatalog lensRepository;

    public LensResources(LensResourceResolver resourceResolver, LensCatalog lensRepository) {
        this.resourceResolver = resourceResolver;
        this.lensRepository = lensRepository;
    }
}
