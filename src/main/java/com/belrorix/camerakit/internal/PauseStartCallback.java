package com.belrorix.camerakit.internal;

/**
 * Subscribed by LensPauseController's single: posts its pause to the lens core and keeps the
 * posted task in the emitter (disposing it cancels the pause).
 */
public class PauseStartCallback implements SubscriptionConsumer {
    public final PauseLensCache core;
    public final Func0 onStarted;
    public final Object initial;
    public final LensPauseController controller;
    public final Object input;
    public final Func1 onFinished;

    public PauseStartCallback(PauseLensCache core, Func0 onStarted, Object initial, LensPauseController controller, Object input, Func1 onFinished) {
        this.core = core;
        this.onStarted = onStarted;
        this.initial = initial;
        this.controller = controller;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, onStarted, initial, controller::pauseEffect, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
