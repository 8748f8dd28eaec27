package com.belrorix.camerakit.internal;

/** Base of the one-result sources subscribed through SubscriptionCallback. */
public abstract class Singles implements SubscriptionCallback {
    @Override
    public final void onSubscribe(Observer observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual((ResultObserver) observer);
    }

    public abstract void subscribeActual(ResultObserver observer);

    /** A single whose source signals through a StatefulSubject the observer can dispose. */
    public static Singles create(SubscriptionConsumer source) {
        return Single.create(source);
    }

    /** create under its other name. */
    public static Singles fromTask(SubscriptionConsumer source) {
        return create(source);
    }

    /** A single of the value. */
    public static Singles just(Object value) {
        return Single.just(value);
    }

    static void subscribeTo(SubscriptionConsumer source, Observer observer) {
        StatefulSubject subject = new StatefulSubject(observer);
        observer.onSubscribe(subject);
        try {
            source.onSubscribe(subject);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subject.onError(e);
        }
    }

    /**
     * Calls callable on each subscription and signals its value, or its error; nothing is
     * signalled once the subscription is disposed.
     */
    public static Single fromCallable(java.util.concurrent.Callable callable) {
        return new Single() {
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

    /** onSubscribe under its other name. */
    public final void subscribe(ResultObserver observer) {
        onSubscribe(observer);
    }

    /** The single the mapper makes of this one's value; disposing disposes the one running. */
    public final Singles flatMap(Mapper mapper) {
        Singles upstream = this;
        return new Singles() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        DisposableHelper.dispose(current);
                    }

                    @Override
                    public boolean isDisposed() {
                        return DisposableHelper.isDisposed((Disposable) current.get());
                    }
                });
                upstream.onSubscribe(new ResultObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DisposableHelper.replace(current, d);
                    }

                    @Override
                    public void onNext(Object value) {
                        Singles next;
                        try {
                            next = (Singles) mapper.apply(value);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        next.onSubscribe(new ResultObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                DisposableHelper.replace(current, d);
                            }

                            @Override
                            public void onNext(Object result) {
                                observer.onSuccess(result);
                            }

                            @Override
                            public void onError(Throwable error) {
                                observer.onError(error);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        };
    }
}
