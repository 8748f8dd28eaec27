package com.belrorix.camerakit.internal;

/**
 * Subscribes a completable (RxCompletable) with no callbacks of its own and hands back its handle.
 */
public abstract class CompletableSubscribe {
    public static CompletableHandle a(RxCompletable completable) {
        return DisposableAdapter.wrap(completable.subscribe());
    }
}
