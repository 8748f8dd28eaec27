package com.belrorix.camerakit.internal;

/** A LensStream that completes at once. */
public final class EmptyLensStream extends LensStream {
    public static final EmptyLensStream INSTANCE = new EmptyLensStream();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onComplete();
    }
}
