package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultPerformanceMonitor's single: posts its measurement to the lens core and keeps the posted
 * task in the emitter (disposing it cancels the measurement), then drops the pending operation.
 */
public final class DelayedStatisticsTask extends StatisticsTask {
    public final long operationId;

    public DelayedStatisticsTask(LensCore core, long operationId, NoArgCallback onStarted, Object initial, DefaultPerformanceMonitor monitor, Object input, ArgCallback onFinished) {
        super(core, onStarted, initial, monitor, input, onFinished);
        this.operationId = operationId;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        super.onSubscribe(emitter);
        LensCore.handleDisposed(core, operationId);
    }
}
