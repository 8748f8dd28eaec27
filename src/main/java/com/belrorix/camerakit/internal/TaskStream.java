package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** A stream of tasks: map them, or merge streams of them (flatMap). */
public abstract class TaskStream extends EventStream {
    public static final int BUFFER_SIZE = ReactiveStream.BUFFER_SIZE;

    public static TaskStream fromSource(StreamSource source) {
        if (source instanceof TaskStream) {
            return (TaskStream) source;
        }
        EventStream stream = StreamSources.asStream(source);
        return new TaskStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                stream.subscribe(subscriber);
            }
        };
    }

    public final ActionFlow map(Mapper mapper) {
        return new ActionFlow(this, mapper);
    }

    /** Merges the streams the mapper gives for each item; ends when all of them and this end. */
    public final TaskStream flatMap(Mapper mapper, int maxConcurrency, int bufferSize) {
        TaskStream upstream = this;
        return new TaskStream() {
            @Override
            public void subscribeActual(Subscriber subscriber) {
                upstream.subscribe(new Merger(subscriber, mapper));
            }
        };
    }

    static final class Merger implements Subscriber, Disposable {
        final Subscriber downstream;
        final Mapper mapper;
        final DisposableGroup set = new DisposableGroup();
        final AtomicInteger active = new AtomicInteger(1);
        boolean done;

        Merger(Subscriber downstream, Mapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            ObservableSource inner;
            try {
                inner = (ObservableSource) java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }
            active.incrementAndGet();
            inner.subscribe(new Subscriber() {
                Disposable upstream;

                @Override
                public void onSubscribe(Disposable d) {
                    upstream = d;
                    set.add(d);
                }

                @Override
                public void onNext(Object item) {
                    synchronized (Merger.this) {
                        if (!done) {
                            downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Merger.this.onError(error);
                }

                @Override
                public void onComplete() {
                    set.delete(upstream);
                    Merger.this.onComplete();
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
            }
            set.dispose();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (active.decrementAndGet() == 0) {
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                downstream.onComplete();
            }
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
