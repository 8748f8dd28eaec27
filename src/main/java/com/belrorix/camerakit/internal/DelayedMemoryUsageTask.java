package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultMemoryMonitor's single: posts its measurement to the lens core and keeps the posted
 * task in the emitter (disposing it cancels the measurement), then drops the pending operation.
 */
public final class DelayedMemoryUsageTask extends MemoryUsageTask {
    public final long operationId;

    public DelayedMemoryUsageTask(LensCore core, long operationId, NoArgCallback onStarted, Object initial, DefaultMemoryMonitor monitor, Object input, ArgCallback onFinished) {
        super(core, onStarted, initial, monitor, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCore.handleDisposed(core, operationId);
    }
}
