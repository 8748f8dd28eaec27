package com.belrorix.camerakit.internal;

/** Emits the progress values (or fromIterable's items) in order, then completes; stops once disposed. */
public final class ProgressSource extends EventStream {
    public final Iterable values;

    public ProgressSource(Iterable values) {
        this.values = values;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Completable.Flag handle = new Completable.Flag();
        subscriber.onSubscribe(handle);
        for (Object value : values) {
            if (handle.isDisposed()) {
                return;
            }
            subscriber.onNext(value);
        }
        if (!handle.isDisposed()) {
            subscriber.onComplete();
        }
    }
}
