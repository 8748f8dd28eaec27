/*
 * Completable source that, on subscribe, posts an rs0 task built from the stored emitter and
 * callbacks to the lens work queue. It attaches the returned handle to the subscriber's emitter
 * through RxDisposableHelper.b and then calls LensWorkQueue.a for requestId.
 */
package com.belrorix.camerakit.internal;

public final class ss0 implements RxCompletableOnSubscribe {

    public final LensWorkQueue core;
    public final long requestId;
    public final RxSingleEmitter stateHolder;
    public final Func0 starter;
    public final Object initial;
    public final ws0 loader;
    public final Object key;
    public final Func1 releaser;

    public ss0(LensWorkQueue core, long requestId, RxSingleEmitter stateHolder,
        Func0 starter, Object initial, ws0 loader, Object key,
        Func1 releaser) {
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
        LensWorkQueue core = this.core;
        rs0 task = new rs0(stateHolder, starter, initial,
                                             loader, key, releaser);
        // core.getClass() throws NullPointerException if core is null, before anything is posted.
        core.getClass();
        PostedTaskHandle disposable = core.b(task);
        RxDisposableHelper.b((DisposableCompletableEmitter) emitter,
                           disposable);
        // requestId is used only in this final call; the other fields go into rs0 unchanged.
        LensWorkQueue.a(this.core, requestId);
    }
}
