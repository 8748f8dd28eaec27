package com.belrorix.camerakit.internal;

/** Singles under another name (a source of one value). */
public abstract class Single extends Singles {
    public static Single create(SubscriptionConsumer source) {
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                subscribeTo(source, observer);
            }
        };
    }

    public static Single just(Object value) {
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(value);
            }
        };
    }
}
