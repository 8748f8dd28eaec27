package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestRepository, made on each get from what its inputs give then.
 */
public final class RequestRepositoryFactory implements kn4 {
    public final kn4 requestQueueProvider;
    public final kn4 lensRepositoryProvider;
    public final kn4 stateStream;

    public RequestRepositoryFactory(kn4 requestQueueProvider, kn4 lensRepositoryProvider, kn4 stateStream) {
        this.requestQueueProvider = requestQueueProvider;
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.stateStream = stateStream;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestRepository", requestQueueProvider.get(), lensRepositoryProvider.get(), stateStream.get());
    }
}
