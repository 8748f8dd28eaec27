package com.belrorix.camerakit.internal;

/**
 * Subscribed by a pause request's completable (SubscribeMapper's): posts the controller's pause to
 * the lens core, keeps the posted task in the emitter (disposing it cancels the pause), then drops
 * the pending operation.
 */
public final class SubscribeSource implements CompletableStart {
    public final LensCache cache;
    public final long key;
    public final SubjectState subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final LensPauseController controller;
    public final Object input;
    public final Function12 onFinished;

    public SubscribeSource(LensCache cache, long key, SubjectState subject, ValueProvider onStarted, Object initial, LensPauseController controller, Object input, Function12 onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.controller = controller;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void subscribe(CompletionEmitter emitter) {
        DisposableHelper.set(emitter, cache.post((UnaryFunction) core -> {
            LoadSteps.run((StatefulSubject) subject, onStarted, initial, controller::pauseEffect, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.release(cache, key);
    }
}
