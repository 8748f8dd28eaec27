package com.belrorix.camerakit.internal;

/** An EventStream that completes at once. */
public final class EmptyStream extends EventStream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onComplete();
    }
}
