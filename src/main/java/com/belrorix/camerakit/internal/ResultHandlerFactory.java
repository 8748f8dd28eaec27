package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ResultHandler, made on each get from what its inputs give then.
 */
public final class ResultHandlerFactory implements kn4 {
    public final kn4 resultSource;
    public final kn4 lensSessionProvider;

    public ResultHandlerFactory(kn4 resultSource, kn4 lensSessionProvider) {
        this.resultSource = resultSource;
        this.lensSessionProvider = lensSessionProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ResultHandler", resultSource.get(), lensSessionProvider.get());
    }
}
