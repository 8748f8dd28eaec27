package com.belrorix.camerakit.internal;

/** An observable source: a(RxObserver) subscribes the observer. */
public interface RxObservableSource {
    void a(RxObserver observer);
}
