package com.belrorix.camerakit.internal;

/**
 * The lenses graph's empty defaults: provides itself, a default that does nothing (as the lens
 * location processor LensLocationProvider takes from it).
 */
public enum EmptyProviders implements GraphProvider, LensLocationProcessor {
    INSTANCE;

    @Override
    public final Object get() {
        return this;
    }
}
