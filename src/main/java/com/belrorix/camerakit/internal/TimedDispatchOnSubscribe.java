package com.belrorix.camerakit.internal;

/**
 * DispatchOnSubscribe for a pending operation id: posts the dispatch to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class TimedDispatchOnSubscribe extends DispatchOnSubscribe {
    public final long operationId;

    public TimedDispatchOnSubscribe(DispatchLensCache cache, long operationId, Function0 onStarted, Object initial, LensEventDispatcher dispatcher, Object input, Function1 onFinished) {
        super(cache, onStarted, initial, dispatcher, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.notifySkipped(cache, operationId);
    }
}
