package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** An observable: a(RxObserver) hands the observer to c(RxObserver). */
public abstract class RxObservable implements RxObservableSource {
    @Override
    public final void a(RxObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        c(observer);
    }

    public abstract void c(RxObserver observer);

    /** Emits the item, then completes. */
    public static RxObservable e(Object item) {
        Objects.requireNonNull(item, "item is null");
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                observer.a(RxDisposableHelper.DISPOSED);
                observer.a(item);
                observer.a();
            }
        };
    }

    /** 0, 1, 2, ...: the first after initialDelay, then one each period, on the scheduler. */
    public static RxObservable a(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        return RxBridge.toShort(Observable.interval(initialDelay, period, unit, scheduler));
    }

    /** Each item mapped by the mapper (Observable's map). */
    public final RxObservable h(Mapper mapper) {
        return RxBridge.toShort(RxBridge.toObservable(this).map(mapper));
    }

    /** Only the first item, then completion (upstream is disposed). */
    public final RxObservable k() {
        RxObservable upstream = this;
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                upstream.a(new RxObserver() {
                    RxDisposable d;
                    boolean done;

                    @Override
                    public void a(RxDisposable d) {
                        this.d = d;
                        observer.a(d);
                    }

                    @Override
                    public void a(Object value) {
                        if (!done) {
                            done = true;
                            d.c();
                            observer.a(value);
                            observer.a();
                        }
                    }

                    @Override
                    public void a(Throwable error) {
                        if (!done) {
                            done = true;
                            observer.a(error);
                        }
                    }

                    @Override
                    public void a() {
                        if (!done) {
                            done = true;
                            observer.a();
                        }
                    }
                });
            }
        };
    }

    /** As a single value: completing with no item is a NoSuchElementException. */
    public final RxObservable t() {
        RxObservable upstream = this;
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                upstream.a(new RxObserver() {
                    boolean got;

                    @Override
                    public void a(RxDisposable d) {
                        observer.a(d);
                    }

                    @Override
                    public void a(Object value) {
                        got = true;
                        observer.a(value);
                    }

                    @Override
                    public void a(Throwable error) {
                        observer.a(error);
                    }

                    @Override
                    public void a() {
                        if (got) {
                            observer.a();
                        } else {
                            observer.a((Throwable) new java.util.NoSuchElementException());
                        }
                    }
                });
            }
        };
    }

    /** A created stream: the source is given a DisposableObserverWrapper emitter per observer. */
    public static RxObservable a(RxObservableOnSubscribe source) {
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                DisposableObserverWrapper emitter = new DisposableObserverWrapper(observer);
                observer.a(emitter);
                source.a(emitter);
            }
        };
    }

    /** switchMap into the Observable side: each item's stream replaces the one before. */
    public final RxObservable k(MapFunction mapper) {
        return RxBridge.toShort(RxBridge.toObservable(this).switchMap(value -> (ObservableSource) mapper.apply(value)));
    }
}
