package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core in LensEventDispatcher's shape: apply (and emit, for an event)
 * runs it on the core's thread; subscribeAsync and createSingle run it there asynchronously
 * between the onStarted and onFinished callbacks (createSingle for a pending operation id);
 * withTimeout streams its timings.
 */
public interface DispatchOperation extends LensCoreOperation {
    Object apply(Object command);

    Object emit(LensEvent event);

    Singles subscribeAsync(Object input, Function0 onStarted, Function1 onFinished);

    Singles createSingle(long operationId, Object input, Function0 onStarted, Function1 onFinished);

    EventStream withTimeout(long timeout, TimeUnit timeUnit);
}
