package com.belrorix.camerakit.internal;

/**
 * DelayedSubjectTask for a pending operation key: posts the call to the lens core, keeps the
 * posted task in the emitter, then drops the pending operation.
 */
public final class DelayedSubjectKeyedTask extends DelayedSubjectTask {
    public final long key;

    public DelayedSubjectKeyedTask(SessionLensCache lensCache, long key, ValueProvider onStarted, Object initial, DelayedSubject operation, Object input, UnaryFunction onFinished) {
        super(lensCache, onStarted, initial, operation, input, onFinished);
        this.key = key;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCache.removePending(lensCache, key);
    }
}
