package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensDispatcher, made on each get from what its inputs give then. The
 * delegates are handed on unresolved: they are bound only after this factory is made, and the
 * parts they stand for are built from this one.
 */
public final class LensDispatcherFactory implements GraphProvider {
    public final GraphProvider lensProcessorDelegate;
    public final GraphProvider pluginSetProvider;
    public final GraphProvider lensSessionProvider;
    public final GraphProvider lensDispatcherOption;

    public LensDispatcherFactory(GraphProvider lensProcessorDelegate, GraphProvider pluginSetProvider, GraphProvider lensSessionProvider, GraphProvider lensDispatcherOption) {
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
