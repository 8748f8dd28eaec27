package com.belrorix.camerakit.internal;

/** Singles under another name (a source of one value). */
public abstract class CoreSingle extends Singles {
    public static CoreSingle create(SubscriptionConsumer source) {
        return new CoreSingle() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                subscribeTo(source, observer);
            }
        };
    }

    public static CoreSingle just(Object value) {
        return new CoreSingle() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(value);
            }
        };
    }
}
