package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Base of the event streams: subscribe hands the subscriber to subscribeActual. */
public abstract class EventStream extends Observable implements EventReporter {
    /** A stream that takes reported events (the metric event aggregator's) overrides this. */
    @Override
    public void report(Object event) {
        throw new UnsupportedOperationException("This stream takes no reported events");
    }

    /** replayLatest under the name SessionModule calls (then share, its refCount). */
    public final ReplayLatest replay() {
        return replayLatest();
    }

    /** The stream the supplier gives, asked for on each subscribe. */
    public static DeferredStream defer(StreamSupplier supplier) {
        return new DeferredStream(supplier::get);
    }

    /** Subscribes the three callbacks; the handle disposes the subscription. */
    public final StreamHandle subscribe(Consumer onNext, Consumer onError, Action onComplete) {
        StreamHandle handle = new StreamHandle(onNext, onError, onComplete);
        subscribe(handle);
        return handle;
    }

    /** Calls source with an emitter for each subscription; an error it throws ends the stream. */
    public static EventStream create(ObservableOnSubscribe source) {
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                StreamEmitter emitter = new StreamEmitter(subscriber);
                subscriber.onSubscribe(emitter);
                try {
                    source.subscribe(emitter);
                } catch (Throwable error) {
                    emitter.onError(error);
                }
            }
        };
    }

    /** A created stream on the Rx-named side (RxObservable's). */
    public static EventStream create(RxObservableOnSubscribe source) {
        return from(RxBridge.toObservable(RxObservable.a(source)));
    }

    /** switchMap (Observable's transform) as an EventStream. */
    public final EventStream transform(ValueMapper mapper) {
        return from(switchMap(mapper::apply));
    }

    /** The items of the iterable in turn, then completion; stops once disposed. */
    public static EventStream fromIterable(Iterable items) {
        return new ProgressSource(items);
    }

    /** Emits the item, then completes. */
    public static EventStream just(Object item) {
        return from(Observable.just(item));
    }

    /** just under another name. */
    public static EventStream of(Object item) {
        return just(item);
    }

    /** Emits the view stub, then completes. */
    public static EventStream fromStub(ViewStub stub) {
        return just(stub);
    }

    /** The source as an EventStream. */
    public static EventStream from(ObservableSource source) {
        if (source instanceof EventStream) {
            return (EventStream) source;
        }
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    @Override
    public EventStream map(Mapper mapper) {
        return from(super.map(mapper));
    }

    /** Only the items of that type. */
    public final EventStream ofType(Class type) {
        return filter(type::isInstance);
    }

    /** Merges the streams the mapper gives for each item; ends when they all and this end. */
    public final EventStream flatMap(Mapper mapper) {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Merge(subscriber, mapper));
            }
        };
    }

    /** Each item mapped to an Iterable, whose elements are passed on in turn. */
    public final EventStream flatMap(ItemMapper mapper) {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.map(item -> mapper.a(item)).subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriber.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Object items) {
                        for (Object item : (Iterable<?>) items) {
                            subscriber.onNext(item);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
            }
        };
    }

    /** Observable's interval as an EventStream. */
    public static EventStream interval(long initialDelay, long period, TimeUnit unit, TaskScheduler scheduler) {
        return from(Observable.interval(initialDelay, period, unit, scheduler));
    }

    /** Merges this stream's items with the other's; ends when both end. */
    public final EventStream mergeWith(ObservableSource other) {
        return Observable.concatArray(new ObservableSource[]{this, other}).flatMap((Mapper) source -> source);
    }

    /** Runs the action once when the subscription is disposed, then disposes upstream. */
    public final EventStream doOnDispose(Action onDispose) {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Relay(subscriber) {
                    @Override
                    public void dispose() {
                        if (once.compareAndSet(false, true)) {
                            try {
                                onDispose.run();
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                RxJavaPlugins.onError(e);
                            }
                        }
                        super.dispose();
                    }
                });
            }
        };
    }

    /** Disposes upstream on the scheduler. */
    public final EventStream unsubscribeOn(TaskScheduler scheduler) {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Relay(subscriber) {
                    @Override
                    public void dispose() {
                        if (once.compareAndSet(false, true)) {
                            scheduler.scheduleDirect(super::dispose, 0L, TimeUnit.NANOSECONDS);
                        }
                    }
                });
            }
        };
    }

    /** Each stub or view inflated by the inflater. */
    public final EventStream inflateWith(ViewInflater inflater) {
        return map(inflater);
    }

    public final EventStream compose(StreamTransformers transformer) {
        return transformer.apply(this);
    }

    /** Shares one subscription to this stream and replays its latest item to late subscribers. */
    public final ReplayLatest replayLatest() {
        return new ReplayLatest(this);
    }

    /** Passes the signals on; disposing it disposes upstream. */
    static class Relay implements Subscriber, Disposable {
        final Subscriber downstream;
        final AtomicBoolean once = new AtomicBoolean();
        volatile Disposable upstream;
        volatile boolean disposed;

        Relay(Subscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            if (disposed) {
                d.dispose();
            } else {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            if (!disposed) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed) {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** flatMap's subscriber: one inner subscription per item, items passed on one at a time. */
    static final class Merge extends Relay {
        final Mapper mapper;
        final DisposableGroup inners = new DisposableGroup();
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean done = new AtomicBoolean();

        Merge(Subscriber downstream, Mapper mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onNext(Object value) {
            if (disposed || done.get()) {
                return;
            }
            ObservableSource inner;
            try {
                inner = (ObservableSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            active.incrementAndGet();
            inner.subscribe(new Subscriber() {
                Disposable d;

                @Override
                public void onSubscribe(Disposable d) {
                    this.d = d;
                    inners.add(d);
                }

                @Override
                public void onNext(Object item) {
                    synchronized (Merge.this) {
                        if (!disposed && !done.get()) {
                            downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Merge.this.onError(error);
                }

                @Override
                public void onComplete() {
                    if (d != null) {
                        inners.delete(d);
                    }
                    Merge.this.onComplete();
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                dispose();
                downstream.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (active.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            inners.dispose();
        }
    }

    /** Signals passed on by the scheduler's worker, in order, one at a time. */
    static final class ObserveOn extends Relay implements Runnable {
        final TaskWorker worker;
        final ConcurrentLinkedQueue<Object[]> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();

        ObserveOn(Subscriber downstream, TaskScheduler scheduler) {
            super(downstream);
            this.worker = scheduler.createWorker();
        }

        @Override
        public void onNext(Object value) {
            enqueue(new Object[]{"next", value});
        }

        @Override
        public void onError(Throwable error) {
            enqueue(new Object[]{"error", error});
        }

        @Override
        public void onComplete() {
            enqueue(new Object[]{"complete", null});
        }

        void enqueue(Object[] signal) {
            queue.offer(signal);
            if (wip.getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            int missed = 1;
            do {
                Object[] signal;
                while ((signal = queue.poll()) != null) {
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    if (signal[0] == "next") {
                        downstream.onNext(signal[1]);
                    } else if (signal[0] == "error") {
                        downstream.onError((Throwable) signal[1]);
                        worker.dispose();
                    } else {
                        downstream.onComplete();
                        worker.dispose();
                    }
                }
                missed = wip.addAndGet(-missed);
            } while (missed != 0);
        }

        @Override
        public void dispose() {
            super.dispose();
            worker.dispose();
        }
    }

    /**
     * One shared subscription to upstream (connect) whose latest item is replayed to each new
     * subscriber; refCount connects on the first subscriber and disconnects after the last.
     */
    public static final class ReplayLatest extends SharedEventStream {
        final ObservableSource upstream;
        final ArrayList<Subscriber> subscribers = new ArrayList<>();
        Object latest;
        Object[] terminal;
        Disposable connection;
        int count;

        ReplayLatest(ObservableSource upstream) {
            this.upstream = upstream;
        }

        @Override
        public void subscribeActual(Subscriber subscriber) {
            Relay member = new Relay(subscriber) {
                @Override
                public void dispose() {
                    if (once.compareAndSet(false, true)) {
                        disposed = true;
                        remove(downstream);
                    }
                }
            };
            member.onSubscribe(EmptyDisposable.INSTANCE);
            Object replay;
            Object[] ended;
            synchronized (this) {
                replay = latest;
                ended = terminal;
                if (ended == null) {
                    subscribers.add(subscriber);
                }
            }
            if (replay != null && !member.disposed) {
                subscriber.onNext(replay);
            }
            if (ended != null && !member.disposed) {
                signal(subscriber, ended);
            }
        }

        synchronized void remove(Subscriber subscriber) {
            subscribers.remove(subscriber);
        }

        /** Subscribes to upstream once; the disposable ends that subscription. */
        public final Disposable connect() {
            Relay relay = new Relay(null) {
                @Override
                public void onSubscribe(Disposable d) {
                    upstream = d;
                    if (disposed) {
                        d.dispose();
                    }
                }

                @Override
                public void onNext(Object value) {
                    for (Subscriber s : snapshot(value, null)) {
                        s.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Object[] t = {"error", error};
                    for (Subscriber s : snapshot(null, t)) {
                        signal(s, t);
                    }
                }

                @Override
                public void onComplete() {
                    Object[] t = {"complete", null};
                    for (Subscriber s : snapshot(null, t)) {
                        signal(s, t);
                    }
                }
            };
            upstream.subscribe(relay);
            return relay;
        }

        synchronized ArrayList<Subscriber> snapshot(Object value, Object[] ended) {
            ArrayList<Subscriber> list = new ArrayList<>(subscribers);
            if (value != null) {
                latest = value;
            }
            if (ended != null) {
                terminal = ended;
                subscribers.clear();
            }
            return list;
        }

        static void signal(Subscriber subscriber, Object[] ended) {
            if (ended[0] == "error") {
                subscriber.onError((Throwable) ended[1]);
            } else {
                subscriber.onComplete();
            }
        }

        /** refCount under the name SessionModule calls. */
        public final SharedEventStream share() {
            return refCount();
        }

        /** Connected while it has subscribers; a new first subscriber starts afresh. */
        public final SharedEventStream refCount() {
            ReplayLatest source = this;
            ObservableSource origin = this.upstream;
            return new SharedEventStream() {
                ReplayLatest current = source;

                @Override
                public void subscribeActual(Subscriber subscriber) {
                    ReplayLatest shared;
                    boolean connect;
                    synchronized (this) {
                        if (current.terminal != null && current.count == 0) {
                            current = new ReplayLatest(origin);
                        }
                        shared = current;
                        connect = shared.count++ == 0;
                    }
                    Object owner = this;
                    shared.subscribe(new Relay(subscriber) {
                        @Override
                        public void dispose() {
                            if (once.compareAndSet(false, true)) {
                                super.dispose();
                                Disposable end = null;
                                synchronized (owner) {
                                    if (--shared.count == 0) {
                                        end = shared.connection;
                                        shared.connection = null;
                                        if (current == shared) {
                                            current = new ReplayLatest(origin);
                                        }
                                    }
                                }
                                if (end != null) {
                                    end.dispose();
                                }
                            }
                        }
                    });
                    if (connect) {
                        Disposable connection = shared.connect();
                        synchronized (this) {
                            if (shared.count > 0) {
                                shared.connection = connection;
                                connection = null;
                            }
                        }
                        if (connection != null) {
                            connection.dispose();
                        }
                    }
                }
            };
        }
    }
}
