package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps what it is given until its one subscriber comes, then passes everything on in order. */
public final class UnicastQueue extends TaskStream implements Subscriber {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger wip = new AtomicInteger();
    public volatile Subscriber downstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Throwable error;

    public static UnicastQueue create() {
        return new UnicastQueue();
    }

    public final SerializedProcessor toSerialized() {
        return new SerializedProcessor(this);
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        synchronized (this) {
            if (downstream != null) {
                subscriber.onSubscribe(EmptyDisposable.INSTANCE);
                subscriber.onError(new IllegalStateException("Only a single observer allowed."));
                return;
            }
            downstream = subscriber;
        }
        subscriber.onSubscribe(Disposable.fromAction(() -> {
            cancelled = true;
            queue.clear();
        }));
        drain();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (done || cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onNext(Object value) {
        if (!done && !cancelled) {
            queue.offer(value);
            drain();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (done || cancelled) {
            RxJavaPlugins.onError(e);
            return;
        }
        error = e;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (!done && !cancelled) {
            done = true;
            drain();
        }
    }

    public final void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            Subscriber s = downstream;
            if (s != null) {
                for (;;) {
                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    boolean d = done;
                    Object v = queue.poll();
                    if (v == null) {
                        if (d) {
                            cancelled = true;
                            if (error != null) {
                                s.onError(error);
                            } else {
                                s.onComplete();
                            }
                            return;
                        }
                        break;
                    }
                    s.onNext(v);
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
