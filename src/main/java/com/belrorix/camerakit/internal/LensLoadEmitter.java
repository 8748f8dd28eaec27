package com.belrorix.camerakit.internal;

/** Subscribed by a lens request's completable: posts its load to the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops the pending operation. */
public final class LensLoadEmitter implements CompletableStart {
    public final LensCache cache;
    public final long key;
    public final SubjectState subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final EmitterOperation loader;
    public final Object input;
    public final UnaryFunction onFinished;

    public LensLoadEmitter(LensCache cache, long key, SubjectState subject, ValueProvider onStarted, Object initial, EmitterOperation loader, Object input, UnaryFunction onFinished) {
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
    public final void subscribe(CompletionEmitter emitter) {
        DisposableHelper.set(emitter, cache.post((UnaryFunction) core -> { LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.load(value), input, onFinished); return Unit.INSTANCE; }));
        LensCache.release(cache, key);
    }
}
