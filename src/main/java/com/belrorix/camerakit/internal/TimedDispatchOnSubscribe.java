package com.belrorix.camerakit.internal;

/**
 * DispatchOnSubscribe for a pending operation id: posts the dispatch to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class TimedDispatchOnSubscribe implements SubscriptionConsumer {
    public final DispatchLensCache cache;
    public final long operationId;
    public final Function0 onStarted;
    public final Object initial;
    public final LensEventDispatcher dispatcher;
    public final Object input;
    public final Function1 onFinished;

    public TimedDispatchOnSubscribe(DispatchLensCache cache, long operationId, Function0 onStarted, Object initial, LensEventDispatcher dispatcher, Object input, Function1 onFinished) {
        this.cache = cache;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.dispatcher = dispatcher;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, cache.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, dispatcher::dispatch, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.notifySkipped(cache, operationId);
    }
}
