package com.belrorix.camerakit.internal;

/**
 * ResumeUpdatesSource for a pending operation id: posts the resume to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedResumeUpdatesSource extends ResumeUpdatesSource {
    public final long operationId;

    public DelayedResumeUpdatesSource(EffectsCore core, long operationId, ValueProvider onStarted, Object initial, DefaultFilterApplicator applicator, Object input, InvokableMapper onFinished) {
        super(core, onStarted, initial, applicator, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        EffectsCore.handleDelay(core, operationId);
    }
}
