package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceInput, made on each get from what its inputs give then.
 */
public final class ReferenceInputFactory implements kn4 {
    public final kn4 reference;

    public ReferenceInputFactory(kn4 reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceInput", reference.get());
    }
}
