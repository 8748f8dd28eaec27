package com.belrorix.camerakit.internal;

/** Subscribes a completable with no callbacks of its own and hands back its handle. */
public abstract class CompletableSubscriber {
    public static SubscriptionHandle subscribe(Completables completable) {
        return DisposableAdapter.wrap(completable.subscribe());
    }
}
