/*
 * Mapping step that turns a completion signal into a completable built around rp1, carrying the
 * request's queue, id, emitter and load callbacks forward.
 */
package com.belrorix.camerakit.internal;

/**
 * Function that ignores its UnitResult argument and passes every captured field unchanged to a new
 * rp1 step.
 */
public final class sp1 implements ItemMapper {

    public final LensWorkQueue core;
    public final long requestId;
    public final RxSingleEmitter stateHolder;
    public final Func0 starter;
    public final Object initial;
    public final vp1 loader;
    public final Object key;
    public final Func1 releaser;

    /**
     * stateHolder is accepted as DisposableSingleEmitter but stored as RxSingleEmitter, the type
     * rp1 receives.
     */
    public sp1(LensWorkQueue core, long requestId, DisposableSingleEmitter stateHolder, Func0 starter, Object initial, vp1 loader, Object key,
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
    public final Object a(Object obj) {
        ArgChecks.d((UnitResult) obj, "it");
        // Each call wraps a fresh rp1 in RxCompletable.a, so every mapped item yields its own
        // completable.
        return RxCompletable.a(new rp1(core, requestId, stateHolder, starter, initial, loader, key, releaser));
    }
}
