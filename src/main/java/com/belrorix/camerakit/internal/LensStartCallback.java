/*
 * Subscription hook for an RxSingle. When the emitter is not yet disposed, it queues a
 * LensLoadTask on the LensCache and links the returned handle back to the emitter.
 */
package com.belrorix.camerakit.internal;

public final class LensStartCallback implements RxSingleOnSubscribe {

    public final LensCache core;
    public final LensStartController sink;
    public final Func0 onStarted;
    public final Object payload;
    public final Object extra;
    public final Func1 onFinished;

    public LensStartCallback(LensCache core, Func0 onStarted, Object payload, LensStartController sink, Object extra, Func1 onFinished) {
        this.core = core;
        this.onStarted = onStarted;
        this.payload = payload;
        this.extra = extra;
        this.onFinished = onFinished;
        this.sink = sink;
    }

    @Override
    public final void a(RxSingleEmitter emitter) {
        DisposableSingleEmitter subject = (DisposableSingleEmitter) emitter;
        // Exits without scheduling when the emitter's current disposable already checks as
        // disposed.
        if (RxDisposableHelper.a((RxDisposable) subject.get())) {
            return;
        }
        // Values reaching the task's load callback go to the LensStartController's load. The
        // handle from core.b is passed with the emitter to the helper.
        RxDisposableHelper.b(subject, this.core.b(new LensLoadTask(subject, this.onStarted, payload, value -> sink.load(value), extra, onFinished)));
    }
}
