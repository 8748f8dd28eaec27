package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensDispatcher, made on each get from what its inputs give then. The
 * delegates are handed on unresolved: they are bound only after this factory is made, and the
 * parts they stand for are built from this one.
 */
public final class LensDispatcherFactory implements kn4 {
    public final kn4 lensProcessorDelegate;
    public final kn4 pluginSetProvider;
    public final kn4 lensSessionProvider;
    public final kn4 lensDispatcherOption;

    public LensDispatcherFactory(kn4 lensProcessorDelegate, kn4 pluginSetProvider, kn4 lensSessionProvider, kn4 lensDispatcherOption) {
        this.lensProcessorDelegate = lensProcessorDelegate;
        this.pluginSetProvider = pluginSetProvider;
        this.lensSessionProvider = lensSessionProvider;
        this.lensDispatcherOption = lensDispatcherOption;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensDispatcher", lensProcessorDelegate, pluginSetProvider.get(), lensSessionProvider.get(), lensDispatcherOption.get());
    }
}
