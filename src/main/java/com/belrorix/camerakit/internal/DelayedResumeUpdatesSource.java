package com.belrorix.camerakit.internal;

/**
 * ResumeUpdatesSource for a pending operation id: posts the resume to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedResumeUpdatesSource implements SubscriptionConsumer {
    public final EffectsCore core;
    public final long operationId;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultFilterApplicator applicator;
    public final Object input;
    public final Function12 onFinished;

    public DelayedResumeUpdatesSource(EffectsCore core, long operationId, ValueProvider onStarted, Object initial, DefaultFilterApplicator applicator, Object input, Function12 onFinished) {
        this.core = core;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.applicator = applicator;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, onStarted, initial, applicator::resumeFilterUpdates, input, onFinished);
            return Unit.INSTANCE;
        }));
        EffectsCore.handleDelay(core, operationId);
    }
}
