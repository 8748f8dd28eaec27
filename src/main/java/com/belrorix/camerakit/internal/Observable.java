package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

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

    /** A stream whose source emits through an emitter the subscriber can dispose. */
    public static Observable create(SourceOnSubscribe source) {
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                AtomicSubscriptionEmitter emitter = new AtomicSubscriptionEmitter(subscriber);
                subscriber.onSubscribe(emitter);
                try {
                    source.subscribe(emitter);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    emitter.onError(e);
                }
            }
        };
    }

    /** create under its short name. */
    public static Observable a(SourceOnSubscribe source) {
        return create(source);
    }

    /** 0, 1, 2, ...: the first after initialDelay, then one each period, on the scheduler. */
    public static Observable interval(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                AtomicReference<Object> task = new AtomicReference<>();
                subscriber.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        DisposableHelper.dispose(task);
                    }

                    @Override
                    public boolean isDisposed() {
                        return DisposableHelper.isDisposed((Disposable) task.get());
                    }
                });
                AtomicLong count = new AtomicLong();
                DisposableHelper.setOnce(task, scheduler.schedulePeriodicallyDirect(() -> {
                    if (!DisposableHelper.isDisposed((Disposable) task.get())) {
                        subscriber.onNext(count.getAndIncrement());
                    }
                }, initialDelay, period, unit));
            }
        };
    }

    /** interval under its short name. */
    public static Observable a(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        return interval(initialDelay, period, unit, scheduler);
    }

    /** map under its short name. */
    public final Observable h(Mapper mapper) {
        return map(mapper);
    }

    /**
     * Each item mapped to a source whose items are passed on until the next item comes: that
     * one's source replaces it (the former is disposed). Ends when the upstream and the last
     * source have ended, or at the first error.
     */
    public final Observable switchMap(Mapper mapper) {
        Observable<T> upstream = this;
        return new Observable() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new SwitchMapSubscriber(subscriber, mapper));
            }
        };
    }

    /** Merges the streams the mapper gives for each item (EventStream's flatMap). */
    public Observable flatMap(Mapper mapper) {
        return EventStream.from(this).flatMap(mapper);
    }

    /** switchMap under its other names. */
    public Observable transform(Mapper mapper) {
        return switchMap(mapper);
    }

    public final Observable k(Mapper mapper) {
        return switchMap(mapper);
    }

    static final class SwitchMapSubscriber implements Subscriber, Disposable {
        final Subscriber downstream;
        final Mapper mapper;
        Disposable upstream;
        Disposable inner;
        long generation;
        boolean done;
        boolean innerDone = true;
        volatile boolean disposed;

        SwitchMapSubscriber(Subscriber downstream, Mapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            long current;
            synchronized (this) {
                if (done || disposed) {
                    return;
                }
                current = ++generation;
                if (inner != null) {
                    inner.dispose();
                    inner = null;
                }
                innerDone = false;
            }
            ObservableSource source;
            try {
                source = (ObservableSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }
            SwitchMapSubscriber parent = this;
            source.subscribe(new Subscriber() {
                @Override
                public void onSubscribe(Disposable d) {
                    synchronized (parent) {
                        if (generation == current && !disposed) {
                            inner = d;
                            return;
                        }
                    }
                    d.dispose();
                }

                @Override
                public void onNext(Object item) {
                    synchronized (parent) {
                        if (generation == current && !disposed && !done) {
                            downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    synchronized (parent) {
                        if (generation != current) {
                            RxJavaPlugins.onError(error);
                            return;
                        }
                    }
                    upstream.dispose();
                    parent.onError(error);
                }

                @Override
                public void onComplete() {
                    boolean finish;
                    synchronized (parent) {
                        if (generation != current) {
                            return;
                        }
                        innerDone = true;
                        finish = done && !disposed;
                    }
                    if (finish) {
                        downstream.onComplete();
                    }
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            synchronized (this) {
                if (done) {
                    RxJavaPlugins.onError(error);
                    return;
                }
                done = true;
                generation++;
                if (inner != null) {
                    inner.dispose();
                }
            }
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            boolean finish;
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                finish = innerDone && !disposed;
            }
            if (finish) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            Disposable current;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                current = inner;
                inner = null;
            }
            upstream.dispose();
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public final Observable compose(ObservableTransformer transformer) {
        return transformer.apply(this);
    }

    public final Observable transformWith(AdjustmentsTransformer transformer) {
        return transformer.apply(this);
    }

    /** Subscribes to the source the supplier gives, anew for each subscriber. */
    public static EventStream defer(SourceSupplier supplier) {
        return new DeferredStream(supplier);
    }

    /** The latest items of both sources as a pair (SimplePair), once each has one. */
    public static EventStream combine(ObservableSource first, ObservableSource second) {
        return combineLatestWith(values -> new SimplePair(values[0], values[1]), first, second);
    }

    /** The latest items of the three sources as a list, once each has one. */
    public static EventStream combineLatest(ObservableSource first, ObservableSource second, ObservableSource third) {
        return combineLatestWith(values -> java.util.Arrays.asList(values), first, second, third);
    }

    static EventStream combineLatestWith(java.util.function.Function<Object[], Object> combiner, ObservableSource... sources) {
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                Object[] latest = new Object[sources.length];
                DisposableGroup group = new DisposableGroup();
                int[] counts = {0, sources.length};
                subscriber.onSubscribe(group);
                for (int i = 0; i < sources.length; i++) {
                    int index = i;
                    sources[i].subscribe(new Subscriber() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            group.add(d);
                        }

                        @Override
                        public void onNext(Object value) {
                            Object combined = null;
                            synchronized (latest) {
                                if (group.isDisposed()) {
                                    return;
                                }
                                if (latest[index] == null) {
                                    counts[0]++;
                                }
                                latest[index] = value;
                                if (counts[0] == sources.length) {
                                    combined = combiner.apply(latest.clone());
                                }
                                if (combined != null) {
                                    subscriber.onNext(combined);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!group.isDisposed()) {
                                group.dispose();
                                subscriber.onError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            boolean end;
                            synchronized (latest) {
                                // A source that ends with no item ends the whole.
                                end = --counts[1] == 0 || latest[index] == null;
                            }
                            if (end && !group.isDisposed()) {
                                group.dispose();
                                subscriber.onComplete();
                            }
                        }
                    });
                }
            }
        };
    }

    /** The sources one after another: each is subscribed when the one before completes. */
    public static EventStream concatArray(ObservableSource[] sources) {
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                SerialDisposable current = new SerialDisposable();
                subscriber.onSubscribe(current);
                new Object() {
                    int index;

                    void next() {
                        if (index == sources.length) {
                            subscriber.onComplete();
                            return;
                        }
                        sources[index++].subscribe(new Subscriber() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                current.replace(d);
                            }

                            @Override
                            public void onNext(Object value) {
                                subscriber.onNext(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                subscriber.onError(error);
                            }

                            @Override
                            public void onComplete() {
                                if (!current.isDisposed()) {
                                    next();
                                }
                            }
                        });
                    }
                }.next();
            }
        };
    }

    /** Subscribes to this on the scheduler. */
    public final ScheduledObservable subscribeOn(TaskScheduler scheduler) {
        return new ScheduledObservable(this, scheduler);
    }

    /** Passes the signals on from the scheduler, in order. */
    public final EventStream observeOn(TaskScheduler scheduler) {
        Observable upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new EventStream.ObserveOn(subscriber, scheduler));
            }
        };
    }

    /** Only the items the predicate accepts. */
    public final EventStream filter(Predicate predicate) {
        return distinctBy(() -> predicate);
    }

    /** Only the items not seen before. */
    public final EventStream distinct() {
        return distinctBy(() -> new java.util.HashSet<>()::add);
    }

    /** Only the items unequal to the one before them. */
    public final EventStream distinctUntilChanged() {
        return distinctBy(() -> {
            Object[] last = {new Object()};
            return value -> {
                boolean changed = !Objects.equals(last[0], value);
                last[0] = value;
                return changed;
            };
        });
    }

    /** The items a predicate made for each subscription accepts. */
    private EventStream distinctBy(java.util.function.Supplier<Predicate> predicates) {
        Observable upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                Predicate keep = predicates.get();
                upstream.subscribe(new EventStream.Relay(subscriber) {
                    @Override
                    public void onNext(Object value) {
                        boolean pass;
                        try {
                            pass = keep.test(value);
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            dispose();
                            downstream.onError(e);
                            return;
                        }
                        if (pass) {
                            super.onNext(value);
                        }
                    }
                });
            }
        };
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

    /** Each stub the stream gives, inflated by the inflater. */
    public final EventStream inflate(ViewInflater inflater) {
        return EventStream.from(this).inflateWith(inflater);
    }

    /** This stream's items until the other stream emits or completes; then it completes. */
    public final EventStream takeUntil(ObservableSource other) {
        Observable upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                DisposableGroup both = new DisposableGroup();
                subscriber.onSubscribe(both);
                Runnable end = () -> {
                    if (done.compareAndSet(false, true)) {
                        both.dispose();
                        subscriber.onComplete();
                    }
                };
                other.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        both.add(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        end.run();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done.compareAndSet(false, true)) {
                            both.dispose();
                            subscriber.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        end.run();
                    }
                });
                if (done.get()) {
                    return;
                }
                upstream.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        both.add(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (!done.get()) {
                            subscriber.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done.compareAndSet(false, true)) {
                            both.dispose();
                            subscriber.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        end.run();
                    }
                });
            }
        };
    }
}
