package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceWatcher, made on each get from what its inputs give then.
 */
public final class ReferenceWatcherFactory implements kn4 {
    public final kn4 reference;

    public ReferenceWatcherFactory(kn4 reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceWatcher", reference.get());
    }
}
