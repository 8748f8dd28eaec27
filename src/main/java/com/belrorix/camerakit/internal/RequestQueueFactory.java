package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestQueue, made on each get from what its inputs give then.
 */
public final class RequestQueueFactory implements GraphProvider {
    public final GraphProvider requestQueueOption;
    public final GraphProvider contentSource;
    public final GraphProvider schedulerSource;

    public RequestQueueFactory(GraphProvider requestQueueOption, GraphProvider contentSource, GraphProvider schedulerSource) {
        this.requestQueueOption = requestQueueOption;
        this.contentSource = contentSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestQueue", requestQueueOption.get(), contentSource.get(), schedulerSource.get());
    }
}
