package com.belrorix.camerakit.internal;

/** Base of the one-result sources subscribed through SubscriptionCallback. */
public abstract class Singles implements SubscriptionCallback {
    @Override
    public final void onSubscribe(Observer observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual((ResultObserver) observer);
    }

    public abstract void subscribeActual(ResultObserver observer);
}
