package com.belrorix.camerakit.internal;

/**
 * StartSingleSource for a pending operation id: posts the load to the lens core, keeps the posted
 * task in the emitter, then ends the pending operation.
 */
public final class TimedStartSingleSource extends StartSingleSource {
    public final long operationId;

    public TimedStartSingleSource(GuardedLensCache cache, long operationId, ValueProvider onStarted, Object initial, DefaultTracker tracker, Object input, InvokableMapper onFinished) {
        super(cache, onStarted, initial, tracker, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.endOperation(cache, operationId);
    }
}
