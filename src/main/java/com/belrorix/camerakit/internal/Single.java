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

    /** This source, subscribed on the scheduler. */
    public final Single subscribeOn(TaskScheduler scheduler) {
        Single upstream = this;
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                scheduler.scheduleDirect(() -> upstream.subscribeActual(observer), 0L, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        };
    }

    /** The completable the mapper makes of this one's value; disposing disposes the one running. */
    public final Completables flatMapCompletable(Mapper mapper) {
        Single upstream = this;
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                java.util.concurrent.atomic.AtomicReference<Disposable> current = new java.util.concurrent.atomic.AtomicReference<>();
                upstream.subscribeActual(new ResultObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        DisposableHelper.replace(current, disposable);
                        observer.onSubscribe(Disposable.fromRunnable(() -> DisposableHelper.dispose(current)));
                    }

                    @Override
                    public void onNext(Object value) {
                        Completables next;
                        try {
                            next = (Completables) mapper.apply(value);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        next.subscribeObserver(new CompletionObserver() {
                            @Override
                            public void onSubscribe(DisposableHandle handle) {
                                DisposableHelper.replace(current, handle);
                            }

                            @Override
                            public void onComplete() {
                                observer.onComplete();
                            }

                            @Override
                            public void onError(Throwable error) {
                                observer.onError(error);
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
