package com.belrorix.camerakit.internal;

/** Base of the one-result sources subscribed through SubscriptionCallback. */
public abstract class Singles implements SubscriptionCallback {
    @Override
    public final void onSubscribe(Observer observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual((ResultObserver) observer);
    }

    public abstract void subscribeActual(ResultObserver observer);

    /** The callable's value for each subscriber (or the failure it threw). */
    public static Single fromCallable(java.util.concurrent.Callable callable) {
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                Object value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(value);
            }
        };
    }
}
