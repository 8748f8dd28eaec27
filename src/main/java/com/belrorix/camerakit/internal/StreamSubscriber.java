package com.belrorix.camerakit.internal;

/** A subscriber that asks for items through its StreamSubscription. */
public interface StreamSubscriber {
    void onSubscribe(StreamSubscription s);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
