package com.belrorix.camerakit.internal;

/**
 * MetadataOperation for a pending operation id: posts the call to the lens core, keeps the posted
 * task in the emitter, then ends the pending operation's trace.
 */
public final class TimedMetadataOperation extends MetadataOperation {
    public final long operationId;

    public TimedMetadataOperation(ManagedLensCache lensCore, long operationId, ValueProvider onStarted, Object initial, DefaultMetadataTracker tracker, Object input, FinishCallback onFinished) {
        super(lensCore, onStarted, initial, tracker, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.endTrace(lensCore, operationId);
    }
}
