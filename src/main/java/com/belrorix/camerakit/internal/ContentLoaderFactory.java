package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentLoader, made on each get from what its inputs give then.
 */
public final class ContentLoaderFactory implements GraphProvider {
    public final GraphProvider contentSource;

    public ContentLoaderFactory(GraphProvider contentSource) {
        this.contentSource = contentSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentLoader", contentSource.get());
    }
}
