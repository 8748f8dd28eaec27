package com.belrorix.camerakit.internal;

/** Subscribes a completable (z20) with no callbacks of its own and hands back its handle. */
public abstract class CompletableSubscribe {
    public static CompletableHandle a(z20 completable) {
        return DisposableAdapter.wrap(completable.subscribe());
    }
}
