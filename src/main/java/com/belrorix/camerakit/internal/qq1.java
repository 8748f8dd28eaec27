package com.belrorix.camerakit.internal;

/** Maps the value a pending operation gives to the completable that posts the lens request's load. */
public final class qq1 implements ItemMapper {
    public final LensWorkQueue cache;
    public final long key;
    public final DisposableSingleEmitter subject;
    public final Func0 onStarted;
    public final Object initial;
    public final tq1 loader;
    public final Object input;
    public final Func1 onFinished;

    public qq1(LensWorkQueue cache, long key, DisposableSingleEmitter subject, Func0 onStarted, Object initial, tq1 loader, Object input, Func1 onFinished) {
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
    public final Object a(Object value) {
        return RxCompletable.a(new rp1(cache, key, subject, onStarted, initial, loader::b, input, onFinished));
    }
}
