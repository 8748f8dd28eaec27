package com.belrorix.camerakit.internal;

/**
 * StartSingleSource for a pending operation id: posts the load to the lens core, keeps the posted
 * task in the emitter, then ends the pending operation.
 */
public final class TimedStartSingleSource implements SubscriptionConsumer {
    public final GuardedLensCache cache;
    public final long operationId;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultTracker tracker;
    public final Object input;
    public final Function12 onFinished;

    public TimedStartSingleSource(GuardedLensCache cache, long operationId, ValueProvider onStarted, Object initial, DefaultTracker tracker, Object input, Function12 onFinished) {
        this.cache = cache;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.tracker = tracker;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, cache.post(new LoadAndDeliverFunction(subject, onStarted::get, initial, tracker, input, onFinished::apply)));
        LensCache.endOperation(cache, operationId);
    }
}
