package com.belrorix.camerakit.internal;

/** The one-result source with no result: it completes at once. */
public final class NoOpResult extends ReactiveSource {
    public static final NoOpResult INSTANCE = new NoOpResult();

    @Override
    public final void subscribeActual(ResultObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
