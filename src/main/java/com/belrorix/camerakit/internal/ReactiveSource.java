package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * A source of one result, also known as ResultSource and Source. It gives at most one value
 * (onNext/onSuccess) or completes empty (onComplete) or fails (onError); the operators below treat
 * the first value as the end.
 */
public abstract class ReactiveSource extends AbstractReactiveSource implements ResultSource, Source {
    /** Succeeds with the item. */
    public static ReactiveSource just(Object item) {
        java.util.Objects.requireNonNull(item, "item is null");
        return new ReactiveSource() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(item);
            }
        };
    }

    /** The value mapped by the mapper. */
    public final ReactiveSource map(Mapper mapper) {
        return lift((value, downstream) -> downstream.onNext(mapper.apply(value)), null);
    }

    /** The result of the source the mapper makes from the value. */
    public final ReactiveSource flatMap(Mapper mapper) {
        return lift((value, downstream) -> ((ReactiveSource) mapper.apply(value)).subscribe(downstream), null);
    }

    /** The value when the predicate passes it, else empty. */
    public final ReactiveSource filter(ItemPredicate predicate) {
        return lift((value, downstream) -> {
            if (predicate.test(value)) {
                downstream.onNext(value);
            } else {
                downstream.onComplete();
            }
        }, null);
    }

    /** The value, or defaultValue when this is empty. */
    public final ReactiveSource defaultIfEmpty(Object defaultValue) {
        return lift((value, downstream) -> downstream.onNext(value), downstream -> downstream.onNext(defaultValue));
    }

    /** The result of the source the callable makes for each subscriber. */
    public static ReactiveSource defer(Callable supplier) {
        return new ReactiveSource() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                ReactiveSource source;
                try {
                    source = (ReactiveSource) supplier.call();
                } catch (Throwable e) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(e);
                    return;
                }
                source.subscribe(observer);
            }
        };
    }

    interface OnValue {
        void accept(Object value, ResultObserver downstream) throws Exception;
    }

    interface OnEmpty {
        void run(ResultObserver downstream) throws Exception;
    }

    /** This source with its value (and, if onEmpty is given, its emptiness) handled by the callbacks. */
    final ReactiveSource lift(OnValue onValue, OnEmpty onEmpty) {
        ReactiveSource upstream = this;
        return new ReactiveSource() {
            @Override
            public void subscribeActual(ResultObserver downstream) {
                upstream.subscribe(new ResultObserver() {
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        downstream.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (done) {
                            return;
                        }
                        done = true;
                        try {
                            onValue.accept(value, downstream);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            downstream.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!done) {
                            done = true;
                            downstream.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (done) {
                            return;
                        }
                        done = true;
                        if (onEmpty == null) {
                            downstream.onComplete();
                            return;
                        }
                        try {
                            onEmpty.run(downstream);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            downstream.onError(e);
                        }
                    }
                });
            }
        };
    }
}
