package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core in LensPauseController's shape, on the Rx-named side: a(input)
 * runs it on the core's thread; a(input, onStarted, onFinished) and createSingle run it there
 * asynchronously between the callbacks (createSingle for a pending operation id); a(timeout, unit)
 * streams its timings.
 */
public interface PauseOperation extends LensCoreOperation {
    Object a(Object input);

    Object a(EffectReference reference);

    RxSingle a(Object input, Func0 onStarted, Func1 onFinished);

    RxSingle createSingle(long operationId, Object input, Func0 onStarted, Func1 onFinished);

    RxObservable a(long timeout, TimeUnit timeUnit);
}
