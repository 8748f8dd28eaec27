package com.belrorix.camerakit.internal;

/**
 * Singles under another name (a source of one value); just names both of its makers: of a value,
 * and of a source signalling through a StatefulSubject (create).
 */
public abstract class LensSingle extends Singles {
    public static LensSingle just(Object value) {
        return new LensSingle() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(value);
            }
        };
    }

    public static LensSingle just(SubscriptionConsumer source) {
        return new LensSingle() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                subscribeTo(source, observer);
            }
        };
    }
}
