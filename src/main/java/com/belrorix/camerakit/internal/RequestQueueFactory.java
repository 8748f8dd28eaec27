package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestQueue, made on each get from what its inputs give then.
 */
public final class RequestQueueFactory implements kn4 {
    public final kn4 requestQueueOption;
    public final kn4 contentSource;
    public final kn4 schedulerSource;

    public RequestQueueFactory(kn4 requestQueueOption, kn4 contentSource, kn4 schedulerSource) {
        this.requestQueueOption = requestQueueOption;
        this.contentSource = contentSource;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestQueue", requestQueueOption.get(), contentSource.get(), schedulerSource.get());
    }
}
