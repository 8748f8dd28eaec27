package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ContentWatcher, made on each get from what its inputs give then.
 */
public final class ContentWatcherFactory implements GraphProvider {
    public final GraphProvider contentSource;
    public final GraphProvider referenceWatcherProvider;

    public ContentWatcherFactory(GraphProvider contentSource, GraphProvider referenceWatcherProvider) {
        this.contentSource = contentSource;
        this.referenceWatcherProvider = referenceWatcherProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ContentWatcher", contentSource.get(), referenceWatcherProvider.get());
    }
}
