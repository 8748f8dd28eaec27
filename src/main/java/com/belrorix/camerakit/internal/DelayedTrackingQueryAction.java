package com.belrorix.camerakit.internal;

/**
 * TrackingQueryAction for a pending operation id: posts the query to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedTrackingQueryAction implements SubscriptionConsumer {
    public final HeldLensCache owner;
    public final long operationId;
    public final ValueProvider onStarted;
    public final Object initial;
    public final TrackingStateSupplier supplier;
    public final Object input;
    public final Function12 onFinished;

    public DelayedTrackingQueryAction(HeldLensCache owner, long operationId, ValueProvider onStarted, Object initial, TrackingStateSupplier supplier, Object input, Function12 onFinished) {
        this.owner = owner;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.supplier = supplier;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, owner.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, supplier::queryFaceTracking, input, onFinished);
            return Unit.INSTANCE;
        }));
        LensCache.release(owner, operationId);
    }
}
