package com.belrorix.camerakit.internal;

/**
 * Subscribed by DelayedSubject's single: posts its call to the lens core and keeps the posted task
 * in the emitter (disposing it cancels the call).
 */
public class DelayedSubjectTask implements SubscriptionConsumer {
    public final SessionLensCache lensCache;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DelayedSubject operation;
    public final Object input;
    public final UnaryFunction onFinished;

    public DelayedSubjectTask(SessionLensCache lensCache, ValueProvider onStarted, Object initial, DelayedSubject operation, Object input, UnaryFunction onFinished) {
        this.lensCache = lensCache;
        this.onStarted = onStarted;
        this.initial = initial;
        this.operation = operation;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, lensCache.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, operation::cacheTrackingData, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
