package com.belrorix.camerakit.internal;

/** An Observable that completes at once. */
public final class EmptyObservable extends Observable {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onComplete();
    }
}
