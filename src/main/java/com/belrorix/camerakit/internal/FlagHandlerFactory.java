package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's FlagHandler, made on each get from what its inputs give then.
 */
public final class FlagHandlerFactory implements kn4 {
    public final kn4 enabled;
    public final kn4 eventStreamProvider;
    public final kn4 flagSource;

    public FlagHandlerFactory(kn4 enabled, kn4 eventStreamProvider, kn4 flagSource) {
        this.enabled = enabled;
        this.eventStreamProvider = eventStreamProvider;
        this.flagSource = flagSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("FlagHandler", enabled.get(), eventStreamProvider.get(), flagSource.get());
    }
}
