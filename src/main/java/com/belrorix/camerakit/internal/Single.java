package com.belrorix.camerakit.internal;

/** Singles under another name (a source of one value), with the operators its callers use. */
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

    /** This source, subscribed on the scheduler's executor. */
    public final Single subscribeOn(Scheduler scheduler) {
        Single upstream = this;
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                scheduler.executor.execute(() -> upstream.subscribeActual(observer));
            }
        };
    }
}
