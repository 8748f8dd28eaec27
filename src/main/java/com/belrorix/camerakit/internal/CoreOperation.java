package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation on the lens core in DelayedSubject's shape: execute runs it on the core's thread;
 * submit runs it there asynchronously between the onStarted and onFinished callbacks (the keyed
 * one for a pending operation id); timeout streams its timings.
 */
public interface CoreOperation extends LensCoreOperation {
    Object execute(Object input);

    Object execute(CoreRequest request);

    CoreSingle submit(Object input, ValueProvider onStarted, UnaryFunction onFinished);

    CoreSingle submit(long key, Object input, ValueProvider onStarted, UnaryFunction onFinished);

    CoreCompletable timeout(long duration, TimeUnit timeUnit);
}
