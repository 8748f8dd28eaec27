package com.belrorix.camerakit.internal;

/**
 * PauseStartCallback for a pending operation id: posts the pause to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedPauseStartCallback extends PauseStartCallback {
    public final long operationId;

    public DelayedPauseStartCallback(PauseLensCache core, long operationId, Func0 onStarted, Object initial, LensPauseController controller, Object input, Func1 onFinished) {
        super(core, onStarted, initial, controller, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.a(core, operationId);
    }
}
