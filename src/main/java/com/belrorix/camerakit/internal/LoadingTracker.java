package com.belrorix.camerakit.internal;

/** A TimedFetcher that can also run for a pending operation id (createSingle). */
public interface LoadingTracker extends TimedFetcher {
    Singles createSingle(long operationId, Object input, ValueProvider onStarted, InvokableMapper onFinished);
}
