/*
 * Turns each Unit signal into a new completable that runs a LensLoadEmitter for one cache key. The
 * emitter is driven by an ObserverOperation through an adapter, and a fresh emitter is built on
 * every apply.
 */
package com.belrorix.camerakit.internal;

public final class RetryWorkerFactoryAlt implements Mapper {
    public final LensCache lensCache;
    public final long key;
    public final SubjectState subjectState;
    public final ValueProvider onStarted;
    public final Object defaultResult;
    public final Object input;
    public final UnaryFunction onFinished;
    public final ObserverOperation operation;

    public RetryWorkerFactoryAlt(LensCache lensCache, long key, StatefulSubject subject, ValueProvider onStarted, Object defaultResult, ObserverOperation operation, Object input, UnaryFunction onFinished) {
        this.lensCache = lensCache;
        this.key = key;
        this.subjectState = subject;
        this.onStarted = onStarted;
        this.defaultResult = defaultResult;
        this.input = input;
        this.onFinished = onFinished;
        this.operation = operation;
    }

    @Override
    public final Object apply(Object value) {
        // The Unit is only null-checked and otherwise ignored.
        ArgChecks.checkNotNull(((Unit)value), "");
        // A lambda adapts the ObserverOperation by forwarding each argument to its load method,
        // and the emitter's subscribe method becomes the start action.
        return Completables.create((CompletableStartAction) new LensLoadEmitter(this.lensCache, this.key, this.subjectState, this.onStarted, this.defaultResult, argument -> this.operation.load(argument), this.input, this.onFinished)::subscribe);
    }
}
