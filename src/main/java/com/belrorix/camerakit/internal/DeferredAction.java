package com.belrorix.camerakit.internal;

/** Subscribed by a lens request's completable: posts its load to the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops the pending operation. */
public final class DeferredAction implements w30 {
    public final TaskRunner cache;
    public final long key;
    public final TaskRequest subject;
    public final wi2 onStarted;
    public final Object initial;
    public final DeferredCallback loader;
    public final Object input;
    public final yi2 onFinished;

    public DeferredAction(TaskRunner cache, long key, TaskRequest subject, wi2 onStarted, Object initial, DeferredCallback loader, Object input, yi2 onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final void a(i30 emitter) {
        o02.b((g30) emitter, cache.post((UnaryFunction) core -> { LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.load(value), input, onFinished); return Unit.INSTANCE; }));
        TaskRunner.track(cache, key);
    }
}
