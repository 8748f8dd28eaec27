package com.belrorix.camerakit.internal;

/** Base of the one-result sources subscribed through SubscriptionCallback. */
public abstract class Singles implements SubscriptionCallback {
    @Override
    public final void onSubscribe(Observer observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual((ResultObserver) observer);
    }

    public abstract void subscribeActual(ResultObserver observer);

    /** Signals value at once. */
    public static Singles just(Object value) {
        return new Singles() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(value);
            }
        };
    }

    /**
     * Calls callable on each subscription and signals its value, or its error; nothing is
     * signalled once the subscription is disposed.
     */
    public static Singles fromCallable(java.util.concurrent.Callable callable) {
        return new Singles() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                ActionDisposable disposable = new ActionDisposable(() -> {});
                observer.onSubscribe(disposable);
                Object value;
                try {
                    value = java.util.Objects.requireNonNull(callable.call(), "The callable returned a null value");
                } catch (Throwable error) {
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }
}
