package com.belrorix.camerakit.internal;

import java.util.List;

/** Emits the progress values in order, then completes. */
public final class ProgressSource extends EventStream {
    public final List values;

    public ProgressSource(List values) {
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
