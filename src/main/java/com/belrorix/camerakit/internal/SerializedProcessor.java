package com.belrorix.camerakit.internal;

/** Signals to a UnicastQueue from any thread, one at a time. */
public final class SerializedProcessor extends TaskStream implements StreamSource {
    public final UnicastQueue actual;

    public SerializedProcessor(UnicastQueue actual) {
        this.actual = actual;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        actual.subscribe(subscriber);
    }

    public final synchronized void onNext(Object value) {
        actual.onNext(value);
    }

    public final synchronized void onError(Throwable error) {
        actual.onError(error);
    }

    public final synchronized void onComplete() {
        actual.onComplete();
    }

    @Override
    public final EventStream toObservable() {
        return this;
    }

    @Override
    public final StreamHandle getDefaults() {
        return subscribe(NoOps.ignoreValue, NoOps.ignoreError, NoOps.ignoreComplete);
    }
}
