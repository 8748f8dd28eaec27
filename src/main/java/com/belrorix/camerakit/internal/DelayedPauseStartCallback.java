package com.belrorix.camerakit.internal;

/**
 * PauseStartCallback for a pending operation id: posts the pause to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedPauseStartCallback implements SubscriptionConsumer {
    public final PauseLensCache core;
    public final long operationId;
    public final wi2 onStarted;
    public final Object initial;
    public final LensPauseController controller;
    public final Object input;
    public final yi2 onFinished;

    public DelayedPauseStartCallback(PauseLensCache core, long operationId, wi2 onStarted, Object initial, LensPauseController controller, Object input, yi2 onFinished) {
        this.core = core;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.controller = controller;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, onStarted, initial, controller::pauseEffect, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.a(core, operationId);
    }
}
