package com.belrorix.camerakit.internal;

/**
 * Subscribed by LensEventDispatcher's single: posts its dispatch to the lens core and keeps the
 * posted task in the emitter (disposing it cancels the dispatch).
 */
public class DispatchOnSubscribe implements SubscriptionConsumer {
    public final DispatchLensCache cache;
    public final Function0 onStarted;
    public final Object initial;
    public final LensEventDispatcher dispatcher;
    public final Object input;
    public final Function1 onFinished;

    public DispatchOnSubscribe(DispatchLensCache cache, Function0 onStarted, Object initial, LensEventDispatcher dispatcher, Object input, Function1 onFinished) {
        this.cache = cache;
        this.onStarted = onStarted;
        this.initial = initial;
        this.dispatcher = dispatcher;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, cache.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, dispatcher::dispatch, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
