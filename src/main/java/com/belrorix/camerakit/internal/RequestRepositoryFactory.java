package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestRepository, made on each get from what its inputs give then.
 */
public final class RequestRepositoryFactory implements GraphProvider {
    public final GraphProvider requestQueueProvider;
    public final GraphProvider lensRepositoryProvider;
    public final GraphProvider stateStream;

    public RequestRepositoryFactory(GraphProvider requestQueueProvider, GraphProvider lensRepositoryProvider, GraphProvider stateStream) {
        this.requestQueueProvider = requestQueueProvider;
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.stateStream = stateStream;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestRepository", requestQueueProvider.get(), lensRepositoryProvider.get(), stateStream.get());
    }
}
