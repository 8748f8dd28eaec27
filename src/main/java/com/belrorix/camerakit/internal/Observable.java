package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Base of the observables: subscribe hands the subscriber to subscribeActual. */
public abstract class Observable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "observer is null");
        subscribeActual(subscriber);
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    /** Emits the item, then completes. */
    public static Observable just(Object item) {
        return new Just(item);
    }

    /** Each item mapped by the mapper; a failing or null mapping ends it with the error. */
    public Observable map(Mapper mapper) {
        Observable<T> upstream = this;
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Subscriber<T>() {
                    Disposable d;
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                        subscriber.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T value) {
                        if (done) {
                            return;
                        }
                        Object mapped;
                        try {
                            mapped = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            d.dispose();
                            onError(e);
                            return;
                        }
                        subscriber.onNext(mapped);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done) {
                            RxJavaPlugins.onError(error);
                            return;
                        }
                        done = true;
                        subscriber.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            subscriber.onComplete();
                        }
                    }
                });
            }
        };
    }

    public final Observable compose(ObservableTransformer transformer) {
        return transformer.apply(this);
    }

    public final Observable transformWith(AdjustmentsTransformer transformer) {
        return transformer.apply(this);
    }

    static final class Just extends Observable implements ScalarSupplier {
        final Object item;

        Just(Object item) {
            this.item = Objects.requireNonNull(item, "item is null");
        }

        @Override
        public Object get() {
            return item;
        }

        @Override
        public void subscribeActual(Subscriber subscriber) {
            subscriber.onSubscribe(EmptyDisposable.INSTANCE);
            subscriber.onNext(item);
            subscriber.onComplete();
        }
    }
}
