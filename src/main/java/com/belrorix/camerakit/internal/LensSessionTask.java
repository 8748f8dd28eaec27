package com.belrorix.camerakit.internal;

/** Subscribed by a lens request's completable: posts its load to the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops the pending operation. */
public final class LensSessionTask implements RxCompletableOnSubscribe {
    public final LensCache cache;
    public final long key;
    public final SubjectState subject;
    public final Func0 onStarted;
    public final Object initial;
    public final LensOptions loader;
    public final Object input;
    public final Func1 onFinished;

    public LensSessionTask(LensCache cache, long key, SubjectState subject, Func0 onStarted, Object initial, LensOptions loader, Object input, Func1 onFinished) {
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
    public final void a(RxCompletableEmitter emitter) {
        RxDisposableHelper.b((DisposableCompletableEmitter) emitter, cache.post((UnaryFunction) core -> { LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.load(value), input, onFinished); return Unit.INSTANCE; }));
        LensCache.release(cache, key);
    }
}
