package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceEvents, made on each get from what its inputs give then.
 */
public final class ReferenceEventsFactory implements GraphProvider {
    public final GraphProvider reference;

    public ReferenceEventsFactory(GraphProvider reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceEvents", reference.get());
    }
}
