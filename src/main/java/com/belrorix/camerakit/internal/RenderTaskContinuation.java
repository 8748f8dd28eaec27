package com.belrorix.camerakit.internal;

/** Maps the value a pending operation gives to the completable that posts DefaultMetadataTracker's call. */
public final class RenderTaskContinuation implements Mapper {
    public final LensCache cache;
    public final long key;
    public final StatefulSubject subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultMetadataTracker operation;
    public final Object input;
    public final UnaryFunction onFinished;

    public RenderTaskContinuation(LensCache cache, long key, StatefulSubject subject, ValueProvider onStarted, Object initial, DefaultMetadataTracker operation, Object input, UnaryFunction onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.operation = operation;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object value) {
        return Completables.create(new LensLoadEmitter(cache, key, subject, onStarted, initial, operation::applyMetadata, input, onFinished));
    }
}
