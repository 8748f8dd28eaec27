package com.belrorix.camerakit.internal;

/** A flow that completes at once. */
public final class EmptyFlow extends EventFlow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onComplete();
    }
}
