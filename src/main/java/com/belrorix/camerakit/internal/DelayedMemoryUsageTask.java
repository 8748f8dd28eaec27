package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultMemoryMonitor's single: posts its measurement to the lens core and keeps the posted
 * task in the emitter (disposing it cancels the measurement), then drops the pending operation.
 */
public final class DelayedMemoryUsageTask implements SubscriptionConsumer {
    public final LensCore core;
    public final long operationId;
    public final NoArgCallback onStarted;
    public final Object initial;
    public final DefaultMemoryMonitor monitor;
    public final Object input;
    public final ArgCallback onFinished;

    public DelayedMemoryUsageTask(LensCore core, long operationId, NoArgCallback onStarted, Object initial, DefaultMemoryMonitor monitor, Object input, ArgCallback onFinished) {
        this.core = core;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.initial = initial;
        this.monitor = monitor;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, (Function0) onStarted::invoke, initial, monitor::measureMemoryUsage, input, (UnaryFunction) onFinished::invoke);
            return Unit.INSTANCE;
        }));
        LensCore.handleDisposed(core, operationId);
    }
}
