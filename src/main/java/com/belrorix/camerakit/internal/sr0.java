/*
 * Completable source that, on subscribe, posts an rr0 load task built from the stored emitter and
 * callbacks to the lens work queue. It attaches the returned handle to the subscriber's emitter
 * and then calls LensWorkQueue.a for requestId, which is used only there.
 */
package com.belrorix.camerakit.internal;

public final class sr0 implements RxCompletableOnSubscribe {

    public final LensWorkQueue core;
    public final long requestId;
    public final RxSingleEmitter stateHolder;
    public final Func0 starter;
    public final Object initial;
    public final wr0 loader;
    public final Object key;
    public final Func1 releaser;

    public sr0(LensWorkQueue core, long requestId, RxSingleEmitter stateHolder, Func0 starter, Object initial,
        wr0 loader, Object key, Func1 releaser) {
        this.core = core;
        this.requestId = requestId;
        this.stateHolder = stateHolder;
        this.starter = starter;
        this.initial = initial;
        this.key = key;
        this.releaser = releaser;
        this.loader = loader;
    }

    @Override
    public final void a(RxCompletableEmitter emitter) {

        PostedTaskHandle disposable = core.b(new rr0(stateHolder, starter, initial,
                                         loader,
                                         key, releaser));
        // The handle from core.b is attached to the emitter before LensWorkQueue.a is called.
        RxDisposableHelper.b((DisposableCompletableEmitter) emitter,
                           disposable);
        LensWorkQueue.a(core, requestId);
    }
}
