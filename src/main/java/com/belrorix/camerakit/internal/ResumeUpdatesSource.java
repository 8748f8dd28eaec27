package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultFilterApplicator's single: posts its resume to the lens core and keeps the
 * posted task in the emitter (disposing it cancels the resume).
 */
public class ResumeUpdatesSource implements SubscriptionConsumer {
    public final EffectsCore core;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultFilterApplicator applicator;
    public final Object input;
    public final InvokableMapper onFinished;

    public ResumeUpdatesSource(EffectsCore core, ValueProvider onStarted, Object initial, DefaultFilterApplicator applicator, Object input, InvokableMapper onFinished) {
        this.core = core;
        this.onStarted = onStarted;
        this.initial = initial;
        this.applicator = applicator;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, onStarted, initial, applicator::resumeFilterUpdates, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
