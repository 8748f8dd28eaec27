package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceWatcher, made on each get from what its inputs give then.
 */
public final class ReferenceWatcherFactory implements GraphProvider {
    public final GraphProvider reference;

    public ReferenceWatcherFactory(GraphProvider reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceWatcher", reference.get());
    }
}
