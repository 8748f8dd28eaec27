package com.belrorix.camerakit.internal;

/** Lenses with their resources: the repository and the resolver of their resources. */
public final class ow4 {
    public final qx4 resourceResolver;
    public final qe3 lensRepository;

    public ow4(qx4 resourceResolver, qe3 lensRepository) {
        this.resourceResolver = resourceResolver;
        this.lensRepository = lensRepository;
    }
}
