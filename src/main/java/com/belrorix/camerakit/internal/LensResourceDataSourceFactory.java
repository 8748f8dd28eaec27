package com.belrorix.camerakit.internal;

import com.looksery.sdk.io.ResourceResolver;

/** Makes the data sources that read lens resources through a ResourceResolver. */
public final class LensResourceDataSourceFactory {
    public final ResourceResolver resolver;

    public LensResourceDataSourceFactory(ResourceResolver resolver) {
        this.resolver = resolver;
    }
}
