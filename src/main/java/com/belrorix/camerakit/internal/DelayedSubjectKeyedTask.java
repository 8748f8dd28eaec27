package com.belrorix.camerakit.internal;

/**
 * DelayedSubjectTask for a pending operation key: posts the call to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedSubjectKeyedTask implements SubscriptionConsumer {
    public final SessionLensCache lensCache;
    public final long key;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DelayedSubject operation;
    public final Object input;
    public final UnaryFunction onFinished;

    public DelayedSubjectKeyedTask(SessionLensCache lensCache, long key, ValueProvider onStarted, Object initial, DelayedSubject operation, Object input, UnaryFunction onFinished) {
        this.lensCache = lensCache;
        this.key = key;
        this.onStarted = onStarted;
        this.initial = initial;
        this.operation = operation;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, lensCache.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, operation::cacheTrackingData, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.removePending(lensCache, key);
    }
}
