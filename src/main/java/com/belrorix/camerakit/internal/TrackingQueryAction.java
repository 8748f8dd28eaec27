package com.belrorix.camerakit.internal;

/**
 * Subscribed by TrackingStateSupplier's single: posts its query to the lens core and keeps the
 * posted task in the emitter (disposing it cancels the query).
 */
public class TrackingQueryAction implements SubscriptionConsumer {
    public final HeldLensCache owner;
    public final ValueProvider onStarted;
    public final Object initial;
    public final TrackingStateSupplier supplier;
    public final Object input;
    public final InvokableMapper onFinished;

    public TrackingQueryAction(HeldLensCache owner, ValueProvider onStarted, Object initial, TrackingStateSupplier supplier, Object input, InvokableMapper onFinished) {
        this.owner = owner;
        this.onStarted = onStarted;
        this.initial = initial;
        this.supplier = supplier;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, owner.post((UnaryFunction) core -> {
            LoadSteps.run(subject, onStarted, initial, supplier::queryFaceTracking, input, onFinished);
            return Unit.INSTANCE;
        }));
    }
}
