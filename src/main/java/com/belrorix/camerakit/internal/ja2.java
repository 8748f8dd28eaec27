package com.belrorix.camerakit.internal;

import com.looksery.sdk.io.ResourceResolver;

/** Makes the data sources that read lens resources through a ResourceResolver (short name). */
public final class ja2 {
    public final ResourceResolver resolver;

    public ja2(ResourceResolver resolver) {
        this.resolver = resolver;
    }
}
