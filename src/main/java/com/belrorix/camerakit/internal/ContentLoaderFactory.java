package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentLoader, made on each get from what its inputs give then.
 */
public final class ContentLoaderFactory implements kn4 {
    public final kn4 contentSource;

    public ContentLoaderFactory(kn4 contentSource) {
        this.contentSource = contentSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentLoader", contentSource.get());
    }
}
