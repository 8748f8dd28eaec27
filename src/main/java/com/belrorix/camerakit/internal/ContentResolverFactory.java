package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentResolver, made on each get from what its inputs give then.
 */
public final class ContentResolverFactory implements GraphProvider {
    public final GraphProvider contentSource;

    public ContentResolverFactory(GraphProvider contentSource) {
        this.contentSource = contentSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentResolver", contentSource.get());
    }
}
