package com.belrorix.camerakit.internal;

/** Base of the completion-only sources: subscribe hands the observer to subscribeObserver. */
public abstract class Completables implements CompletableSource {
    public final void subscribe(CompletableObserver observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeObserver(new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableHandle handle) {
                observer.onSubscribe(handle);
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

    public abstract void subscribeObserver(CompletionObserver observer);

    /** Completes when sources and every Completables it gives have completed; at most max run at once. */
    public static Completables merge(ObservableSource sources, int maxConcurrency) {
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                sources.subscribe(new Merger(observer, maxConcurrency));
            }
        };
    }

    static final class Merger implements Subscriber, DisposableHandle {
        final CompletionObserver downstream;
        final int maxConcurrency;
        final java.util.ArrayDeque<Completables> pending = new java.util.ArrayDeque<>();
        final DisposableGroup set = new DisposableGroup();
        int active;
        boolean sourceDone;
        boolean done;

        Merger(CompletionObserver downstream, int maxConcurrency) {
            this.downstream = downstream;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            synchronized (this) {
                if (active == maxConcurrency) {
                    pending.add((Completables) value);
                    return;
                }
                active++;
            }
            subscribeInner((Completables) value);
        }

        void subscribeInner(Completables inner) {
            inner.subscribeObserver(new CompletionObserver() {
                DisposableHandle handle;

                @Override
                public void onSubscribe(DisposableHandle h) {
                    handle = h;
                    set.add(h);
                }

                @Override
                public void onComplete() {
                    set.delete(handle);
                    innerComplete();
                }

                @Override
                public void onError(Throwable error) {
                    Merger.this.onError(error);
                }
            });
        }

        void innerComplete() {
            Completables next;
            synchronized (this) {
                next = pending.poll();
                if (next == null) {
                    active--;
                }
            }
            if (next != null) {
                subscribeInner(next);
            } else {
                tryComplete();
            }
        }

        void tryComplete() {
            synchronized (this) {
                if (done || !sourceDone || active != 0) {
                    return;
                }
                done = true;
            }
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    RxJavaPlugins.onError(error);
                    return;
                }
                done = true;
            }
            set.dispose();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                sourceDone = true;
            }
            tryComplete();
        }

        @Override
        public void dispose() {
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return set.isDisposed();
        }
    }
}
