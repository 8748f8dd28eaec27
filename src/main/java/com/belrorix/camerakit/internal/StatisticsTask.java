package com.belrorix.camerakit.internal;

/**
 * Subscribed by DefaultPerformanceMonitor's single: posts its measurement to the lens core and keeps the posted
 * task in the emitter (disposing it cancels the measurement).
 */
public class StatisticsTask implements SubscriptionConsumer {
    public final LensCore core;

    public final NoArgCallback onStarted;
    public final Object initial;
    public final DefaultPerformanceMonitor monitor;
    public final Object input;
    public final ArgCallback onFinished;

    public StatisticsTask(LensCore core, NoArgCallback onStarted, Object initial, DefaultPerformanceMonitor monitor, Object input, ArgCallback onFinished) {
        this.core = core;

        this.onStarted = onStarted;
        this.initial = initial;
        this.monitor = monitor;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public void onSubscribe(SubjectState emitter) {
        StatefulSubject subject = (StatefulSubject) emitter;
        DisposableHelper.set(subject, core.post((UnaryFunction) manager -> {
            LoadSteps.run(subject, (Function0) onStarted::invoke, initial, monitor::collectStatistics, input, (UnaryFunction) onFinished::invoke);
            return Unit.INSTANCE;
        }));

    }
}
