package com.belrorix.camerakit.internal;

/**
 * MetadataOperation for a pending operation id: posts the call to the lens core, keeps the posted
 * task in the emitter, then ends the pending operation's trace.
 */
public final class TimedMetadataOperation implements SubscriptionConsumer {
    public final ManagedLensCache lensCore;
    public final long operationId;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultTracker2 tracker;
    public final Object input;
    public final FinishCallback onFinished;

    public TimedMetadataOperation(ManagedLensCache lensCore, long operationId, ValueProvider onStarted, Object initial, DefaultTracker2 tracker, Object input, FinishCallback onFinished) {
        this.lensCore = lensCore;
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
        DisposableHelper.set(subject, lensCore.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, tracker::applyMetadata, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.endTrace(lensCore, operationId);
    }
}
