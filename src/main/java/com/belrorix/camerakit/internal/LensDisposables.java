package com.belrorix.camerakit.internal;

/** What a lens core disposes together: handles and stream subscriptions. */
public final class LensDisposables extends DisposableGroup {
    public final boolean add(StreamSubscription subscription) {
        return add(Disposable.fromAction(subscription::cancel));
    }
}
