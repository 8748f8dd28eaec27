package com.belrorix.camerakit.internal;

/** A SignalSubject whose signals, from any thread, reach it one at a time. */
public final class SerializedSignalSubject extends Observable implements Subscriber {
    public final SignalSubject actual;

    public SerializedSignalSubject(SignalSubject actual) {
        this.actual = actual;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        actual.subscribe(subscriber);
    }

    @Override
    public final synchronized void onSubscribe(Disposable d) {
        actual.onSubscribe(d);
    }

    @Override
    public final synchronized void onNext(Object value) {
        actual.onNext(value);
    }

    @Override
    public final synchronized void onError(Throwable error) {
        actual.onError(error);
    }

    @Override
    public final synchronized void onComplete() {
        actual.onComplete();
    }
}
