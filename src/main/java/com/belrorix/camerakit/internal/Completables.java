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

    /** Runs the runnable for each subscriber, then completes (or fails with what it threw). */
    public static Completable fromRunnable(Runnable runnable) {
        return new Completable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                Flag handle = new Flag();
                observer.onSubscribe(handle);
                if (handle.disposed) {
                    return;
                }
                try {
                    runnable.run();
                } catch (Throwable e) {
                    if (!handle.disposed) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!handle.disposed) {
                    observer.onComplete();
                }
            }
        };
    }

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

    /** A completable whose source starts when subscribed and signals through an emitter. */
    static Completables fromEmitter(java.util.function.Function<CompletionObserver, CompletionEmitter> emitters,
                                    java.util.function.Consumer<CompletionEmitter> source) {
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                CompletionEmitter emitter = emitters.apply(observer);
                observer.onSubscribe(emitter);
                try {
                    source.accept(emitter);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    emitter.onError(e);
                }
            }
        };
    }

    /** Runs the action when subscribed, then completes (or fails with what it throws). */
    public static Completables fromAction(Runnable action) {
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                DisposableHandle handle = Disposable.empty();
                observer.onSubscribe(handle);
                if (handle.isDisposed()) {
                    return;
                }
                try {
                    action.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    if (!handle.isDisposed()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!handle.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** Subscribes to this on the scheduler; disposing cancels it before it runs, and disposes its subscription after. */
    public final Completables subscribeOn(TaskScheduler scheduler) {
        Completables source = this;
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                CompletionEmitter emitter = new CompletionEmitter(observer);
                java.util.concurrent.atomic.AtomicReference<Disposable> upstream = new java.util.concurrent.atomic.AtomicReference<>();
                observer.onSubscribe(emitter);
                Disposable task = scheduler.scheduleDirect(() -> source.subscribeObserver(new CompletionObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                        DisposableHelper.set(upstream, handle);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }
                }), 0L, java.util.concurrent.TimeUnit.MILLISECONDS);
                DisposableHelper.set(emitter, Disposable.fromRunnable(() -> {
                    task.dispose();
                    DisposableHelper.dispose(upstream);
                }));
            }
        };
    }

    public static Completables create(CompletableStart source) {
        return fromEmitter(AtomicEmitter::new, source::subscribe);
    }

    public static Completables create(CompletableStartAction source) {
        return fromEmitter(DisposableCompletionEmitter::new, source::subscribe);
    }

    public static Completables create(CompletableTask source) {
        return fromEmitter(BaseTaskEmitter::new, emitter -> source.subscribe((BaseTaskEmitter) emitter));
    }

    /**
     * Waits for the first value of source, then runs the completable the mapper makes of it; no
     * value (source completes) completes, a failure of source fails.
     */
    public static Completables flatMapFirst(ObservableSource source, java.util.function.Function<Object, Object> mapper) {
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                CompletionEmitter emitter = new CompletionEmitter(observer);
                observer.onSubscribe(emitter);
                source.subscribe(new Subscriber() {
                    Disposable upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        upstream = d;
                        DisposableHelper.set(emitter, d);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (done) {
                            return;
                        }
                        done = true;
                        upstream.dispose();
                        Completables next;
                        try {
                            next = (Completables) java.util.Objects.requireNonNull(mapper.apply(value),
                                    "The mapper returned a null CompletableSource");
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            emitter.onError(e);
                            return;
                        }
                        next.subscribeObserver(new CompletionObserver() {
                            @Override
                            public void onSubscribe(DisposableHandle handle) {
                                DisposableHelper.set(emitter, handle);
                            }

                            @Override
                            public void onComplete() {
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Throwable error) {
                                emitter.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!done) {
                            done = true;
                            emitter.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            emitter.onComplete();
                        }
                    }
                });
            }
        };
    }

    /**
     * Calls onSubscribe with the subscription's handle, onError or onComplete on the outcome, and
     * onFinally once after the outcome or on dispose, whichever comes first.
     */
    public final Completables doOnEvents(UncheckedConsumer onSubscribe, UncheckedConsumer onError, Action onComplete, Action onFinally) {
        Completables upstream = this;
        return new Completables() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                java.util.concurrent.atomic.AtomicBoolean finished = new java.util.concurrent.atomic.AtomicBoolean();
                Runnable runFinally = () -> {
                    if (finished.compareAndSet(false, true)) {
                        try {
                            onFinally.run();
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            RxJavaPlugins.onError(e);
                        }
                    }
                };
                upstream.subscribeObserver(new CompletionObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                        onSubscribe.accept(handle);
                        observer.onSubscribe(new DisposableHandle() {
                            @Override
                            public void dispose() {
                                handle.dispose();
                                runFinally.run();
                            }

                            @Override
                            public boolean isDisposed() {
                                return handle.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        try {
                            onComplete.run();
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            observer.onError(e);
                            runFinally.run();
                            return;
                        }
                        observer.onComplete();
                        runFinally.run();
                    }

                    @Override
                    public void onError(Throwable error) {
                        try {
                            onError.accept(error);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            error = new CompositeException(error, e);
                        }
                        observer.onError(error);
                        runFinally.run();
                    }
                });
            }
        };
    }

    /** Subscribes with no callbacks; a failure goes to the global error handler. */
    public final DisposableHandle subscribe() {
        CompletionEmitter sink = new CompletionEmitter(new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableHandle handle) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                RxJavaPlugins.onError(error);
            }
        });
        subscribeObserver(sink);
        return sink;
    }

    /** doOnEvents, then subscribe. */
    public final DisposableHandle subscribe(UncheckedConsumer onSubscribe, UncheckedConsumer onError, Action onComplete, Action onFinally) {
        return doOnEvents(onSubscribe, onError, onComplete, onFinally).subscribe();
    }

    /** subscribe under another name. */
    public final DisposableHandle withCallbacks(UncheckedConsumer onSubscribe, UncheckedConsumer onError, Action onComplete, Action onFinally) {
        return subscribe(onSubscribe, onError, onComplete, onFinally);
    }

    /** subscribe under another name. */
    public final DisposableHandle withHandlers(Handler onSubscribe, Handler onError, Action onComplete, Action onFinally) {
        return subscribe(onSubscribe, onError, onComplete, onFinally);
    }

    /** What the transformer (a mapper of completables) makes of this one. */
    public final Completables compose(Mapper transformer) {
        return (Completables) transformer.apply(this);
    }

    /** A single of the value once this completes, or of its error. */
    public final Single toSingleDefault(Object value) {
        Completables source = this;
        return new Single() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                source.subscribeObserver(new CompletionObserver() {
                    @Override
                    public void onSubscribe(DisposableHandle handle) {
                        observer.onSubscribe(Disposable.fromRunnable(handle::dispose));
                    }

                    @Override
                    public void onComplete() {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
