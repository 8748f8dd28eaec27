/*
 * Subscription hook for an RxSingle. Unless the emitter's current disposable already checks as
 * disposed, it asks the LensCache to run a LensLoadTask and hands the returned handle to the
 * emitter.
 */
package com.belrorix.camerakit.internal;

public final class AsyncStartCallback implements RxSingleOnSubscribe {

    public final LensCache core;
    public final AsyncStartController sink;
    public final Func0 onStarted;
    public final Object payload;
    public final Object extra;
    public final Func1 onFinished;

    public AsyncStartCallback(LensCache core, Func0 onStarted, Object payload, AsyncStartController sink, Object extra, Func1 onFinished) {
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
        // Returns early so that nothing is scheduled for a subscriber that the helper reports as
        // already disposed.
        if (RxDisposableHelper.a((RxDisposable) subject.get())) {
            return;
        }
        // The task's load callback forwards each value to sink.load. The result of core.b goes to
        // the helper together with the emitter.
        RxDisposableHelper.b(subject, this.core.b(new LensLoadTask(subject, this.onStarted, payload, value -> sink.load(value), extra, onFinished)));
    }
}
