package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceEvents, made on each get from what its inputs give then.
 */
public final class ReferenceEventsFactory implements kn4 {
    public final kn4 reference;

    public ReferenceEventsFactory(kn4 reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceEvents", reference.get());
    }
}
