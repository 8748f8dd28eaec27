package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentResolver, made on each get from what its inputs give then.
 */
public final class ContentResolverFactory implements kn4 {
    public final kn4 contentSource;

    public ContentResolverFactory(kn4 contentSource) {
        this.contentSource = contentSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentResolver", contentSource.get());
    }
}
