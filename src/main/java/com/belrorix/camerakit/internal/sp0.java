/*
 * Work item posted with a core manager: it runs starter, gets a value from loader for key, passes
 * that value to releaser and delivers it to the single emitter.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Runs with an LSCoreManagerWrapper receiver and loads one value into stateHolder, unless
 * RxDisposableHelper.a reports true for the state already held.
 */
public final class sp0 extends g43 implements Func1 {

    public final RxSingleEmitter stateHolder;
    public final Func0 starter;
    public final Object initial;
    public final xp0 loader;
    public final Object key;
    public final Func1 releaser;

    public sp0(RxSingleEmitter stateHolder, Func0 starter, Object initial, xp0 loader, Object key, Func1 releaser) {
        super(1);
        this.stateHolder = stateHolder;
        this.starter = starter;
        this.initial = initial;
        this.loader = loader;
        this.key = key;
        this.releaser = releaser;
    }

    @Override
    public final Object a(Object obj) {
        ArgChecks.d((LSCoreManagerWrapper) obj, "$this$post");
        if (!RxDisposableHelper.a((RxDisposable) ((DisposableSingleEmitter) stateHolder).get())) {
            starter.a();
            // result starts as initial, so if loader.b throws, releaser receives initial, the
            // exception propagates and the emitter gets no value.
            Object result = initial;
            try {
                result = loader.b(key);
            } finally {
                // releaser runs in finally, on success and failure alike, before the result is
                // emitted.
                releaser.a(result);
            }
            ((DisposableSingleEmitter) stateHolder).a(result);
        }
        // Returns UnitResult.a whether or not anything was loaded.
        return UnitResult.a;
    }
}
