package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's DisplayHandler, made on each get from what its inputs give then.
 */
public final class DisplayHandlerFactory implements kn4 {
    public final kn4 displaySource;
    public final kn4 stateObserverProvider;
    public final kn4 displayInfoProvider;

    public DisplayHandlerFactory(kn4 displaySource, kn4 stateObserverProvider, kn4 displayInfoProvider) {
        this.displaySource = displaySource;
        this.stateObserverProvider = stateObserverProvider;
        this.displayInfoProvider = displayInfoProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("DisplayHandler", displaySource.get(), stateObserverProvider.get(), displayInfoProvider.get());
    }
}
