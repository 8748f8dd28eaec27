package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A lens-core query in TrackingStateSupplier's shape: apply runs it on the core's thread;
 * startTracking runs it there asynchronously between the onStarted and onFinished callbacks;
 * withTimeout streams its timings.
 */
public interface TimedFetcher extends LensCoreOperation {
    Object apply(Object input);

    Object apply(ProcessingInput input);

    Observable withTimeout(long timeout, TimeUnit timeUnit);

    Singles startTracking(Object input, ValueProvider onStarted, InvokableMapper onFinished);
}
