package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ReferenceInput, made on each get from what its inputs give then.
 */
public final class ReferenceInputFactory implements GraphProvider {
    public final GraphProvider reference;

    public ReferenceInputFactory(GraphProvider reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("ReferenceInput", reference.get());
    }
}
