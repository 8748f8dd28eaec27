package com.belrorix.camerakit.internal;

/**
 * Joins the two Rx sides: the Rx-named streams (RxObservable/RxSingle, observed by RxObserver,
 * disposed as RxDisposable) and the Observable/Singles streams (observed by Subscriber/Observer,
 * disposed as Disposable). Each conversion passes every signal through and disposes the other
 * side's subscription.
 */
public final class RxBridge {
    private RxBridge() {
    }

    static RxDisposable handle(Disposable d) {
        return new RxDisposable() {
            @Override
            public void c() {
                d.dispose();
            }

            @Override
            public boolean p() {
                return d.isDisposed();
            }
        };
    }

    static Disposable handle(RxDisposable d) {
        return new Disposable() {
            @Override
            public void dispose() {
                d.c();
            }

            @Override
            public boolean isDisposed() {
                return d.p();
            }
        };
    }

    /** The RxObservable as an Observable. */
    public static Observable toObservable(RxObservable source) {
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                source.a(new RxObserver() {
                    @Override
                    public void a(RxDisposable d) {
                        subscriber.onSubscribe(handle(d));
                    }

                    @Override
                    public void a(Object value) {
                        subscriber.onNext(value);
                    }

                    @Override
                    public void a(Throwable error) {
                        subscriber.onError(error);
                    }

                    @Override
                    public void a() {
                        subscriber.onComplete();
                    }
                });
            }
        };
    }

    /** The Observable as an RxObservable. */
    public static RxObservable toShort(ObservableSource source) {
        return new RxObservable() {
            @Override
            public void c(RxObserver observer) {
                source.subscribe(new Forwarder(observer));
            }
        };
    }

    /** The single as an RxSingle: its value, then completion. */
    public static RxSingle toShort(Singles single) {
        return new RxSingle() {
            @Override
            public void c(RxObserver observer) {
                single.onSubscribe(new Forwarder(observer) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        observer.a();
                    }
                });
            }
        };
    }

    /** Passes the signals on to an RxObserver. */
    static class Forwarder implements Subscriber, ResultObserver {
        final RxObserver observer;

        Forwarder(RxObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.a(handle(d));
        }

        @Override
        public void onNext(Object value) {
            observer.a(value);
        }

        @Override
        public void onError(Throwable error) {
            observer.a(error);
        }

        @Override
        public void onComplete() {
            observer.a();
        }
    }
}
