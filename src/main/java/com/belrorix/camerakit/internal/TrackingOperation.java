package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core in DefaultTracker's shape: process runs it on the core's thread;
 * observeStart and createSingle run it there asynchronously between the onStarted and onFinished
 * callbacks (createSingle for a pending operation id); withTimeout streams its timings.
 */
public interface TrackingOperation extends LensCoreOperation {
    Object processExtension(TrackingExtension extension);

    Object process(Object input);

    Single observeStart(Object input, ValueProvider onStarted, InvokableMapper onFinished);

    Single createSingle(long operationId, Object input, ValueProvider onStarted, InvokableMapper onFinished);

    Observable withTimeout(long timeout, TimeUnit timeUnit);
}
