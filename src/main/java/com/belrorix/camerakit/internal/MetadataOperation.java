package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultMetadataTracker's single: posts its metadata call to the lens core and keeps the
 * posted task in the emitter (disposing it cancels the call).
 */
public class MetadataOperation implements SubscriptionConsumer {
    public final ManagedLensCache lensCore;
    public final ValueProvider onStarted;
    public final Object initial;
    public final DefaultMetadataTracker tracker;
    public final Object input;
    public final FinishCallback onFinished;

    public MetadataOperation(ManagedLensCache lensCore, ValueProvider onStarted, Object initial, DefaultMetadataTracker tracker, Object input, FinishCallback onFinished) {
        this.lensCore = lensCore;
        this.onStarted = onStarted;
        this.initial = initial;
        this.tracker = tracker;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, lensCore.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, tracker::applyMetadata, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
