package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core: apply runs it on the core's thread; subscribe runs it
 * asynchronously between the onStarted and onFinished callbacks; delay streams its timings.
 */
public interface Operation extends LensCoreOperation {
    Observable delay(long time, TimeUnit timeUnit);

    Object apply(OperationArgs args);

    Object apply(Object input);

    Singles subscribe(Object input, ValueProvider onStarted, InvokableMapper onFinished);
}
