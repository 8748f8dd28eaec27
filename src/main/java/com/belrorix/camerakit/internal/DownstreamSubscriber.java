package com.belrorix.camerakit.internal;

/** A subscriber given a Subscription. */
public interface DownstreamSubscriber {
    void onSubscribe(Subscription s);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
