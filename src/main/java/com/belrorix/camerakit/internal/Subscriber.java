package com.belrorix.camerakit.internal;

/** An Observer of a stream that ends with onComplete or onError. */
public interface Subscriber<T> extends Observer<T> {
    @Override
    void onComplete();
}
