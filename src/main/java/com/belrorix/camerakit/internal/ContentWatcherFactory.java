package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentWatcher, made on each get from what its inputs give then.
 */
public final class ContentWatcherFactory implements kn4 {
    public final kn4 contentSource;
    public final kn4 referenceWatcherProvider;

    public ContentWatcherFactory(kn4 contentSource, kn4 referenceWatcherProvider) {
        this.contentSource = contentSource;
        this.referenceWatcherProvider = referenceWatcherProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentWatcher", contentSource.get(), referenceWatcherProvider.get());
    }
}
