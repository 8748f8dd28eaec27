package com.belrorix.camerakit.internal;

/** Subscribed by a lens request's completable: posts its load to the lens core, keeps the posted task in the emitter (disposing it cancels the load), then drops the pending operation. */
public final class rp1 implements RxCompletableOnSubscribe {
    public final LensWorkQueue cache;
    public final long key;
    public final RxSingleEmitter subject;
    public final Func0 onStarted;
    public final Object initial;
    public final vp1 loader;
    public final Object input;
    public final Func1 onFinished;

    public rp1(LensWorkQueue cache, long key, RxSingleEmitter subject, Func0 onStarted, Object initial, vp1 loader, Object input, Func1 onFinished) {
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
        RxDisposableHelper.b((DisposableCompletableEmitter) emitter, cache.post((UnaryFunction) core -> { LoadSteps.run((StatefulSubject) subject, onStarted, initial, value -> loader.b(value), input, onFinished); return Unit.INSTANCE; }));
        LensWorkQueue.a(cache, key);
    }
}
