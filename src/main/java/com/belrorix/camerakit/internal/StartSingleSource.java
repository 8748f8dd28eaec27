package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultTracker's single: posts its load to the lens core and keeps the posted task
 * in the emitter (disposing it cancels the load).
 */
public class StartSingleSource implements SubscriptionConsumer {
    public final GuardedLensCache cache;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultTracker tracker;
    public final Object input;
    public final InvokableMapper onFinished;

    public StartSingleSource(GuardedLensCache cache, ValueProvider onStarted, Object initial, DefaultTracker tracker, Object input, InvokableMapper onFinished) {
        this.cache = cache;
        this.onStarted = onStarted;
        this.initial = initial;
        this.tracker = tracker;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, cache.post(new LoadAndDeliverFunction(subject, onStarted::get, initial, tracker, input, onFinished::apply)));
    }
}
