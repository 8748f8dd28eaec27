package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ResultHandler, made on each get from what its inputs give then.
 */
public final class ResultHandlerFactory implements GraphProvider {
    public final GraphProvider resultSource;
    public final GraphProvider lensSessionProvider;

    public ResultHandlerFactory(GraphProvider resultSource, GraphProvider lensSessionProvider) {
        this.resultSource = resultSource;
        this.lensSessionProvider = lensSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ResultHandler", resultSource.get(), lensSessionProvider.get());
    }
}
