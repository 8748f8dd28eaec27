package com.belrorix.camerakit.internal;

/** A source that completes with no value. */
public final class EmptySource extends ReactiveSource {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public void subscribeActual(ResultObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
