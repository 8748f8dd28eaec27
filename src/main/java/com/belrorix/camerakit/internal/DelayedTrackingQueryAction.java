package com.belrorix.camerakit.internal;

/**
 * TrackingQueryAction for a pending operation id: posts the query to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedTrackingQueryAction extends TrackingQueryAction {
    public final long operationId;

    public DelayedTrackingQueryAction(HeldLensCache owner, long operationId, ValueProvider onStarted, Object initial, TrackingStateSupplier supplier, Object input, InvokableMapper onFinished) {
        super(owner, onStarted, initial, supplier, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.release(owner, operationId);
    }
}
