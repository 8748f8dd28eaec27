package com.belrorix.camerakit.internal;

/** Something a Subscriber can subscribe to. */
public interface ObservableSource<T> {
    void subscribe(Subscriber<? super T> subscriber);

    /** This source as an Observable. */
    default Observable asObservable() {
        return EventStream.from(this);
    }
}
