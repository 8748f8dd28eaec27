package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RxStream's retryWhen: the source's errors go, as items, to the error stream the handler was
 * given; each item of the handler's RxStreamSource subscribes the source again, and its error or
 * completion ends the result. Disposing disposes the source and the handler's stream.
 */
public final class RetryWhenObserver extends FlowStageObserver {
    public final RxStream source;
    public final AtomicInteger wip = new AtomicInteger();
    public RxObserver errors;
    public RxDisposable trigger;
    public volatile boolean active;
    public volatile boolean disposed;

    public RetryWhenObserver(RxObserver downstream, RxStream source) {
        super(downstream);
        this.source = source;
    }

    public static void subscribe(RxStream source, ItemMapper handler, RxObserver observer) {
        RetryWhenObserver main = new RetryWhenObserver(observer, source);
        RxStream errorStream = new RxStream() {
            @Override
            public void c(RxObserver o) {
                main.errors = o;
                o.a((RxDisposable) main);
            }
        };
        RxStreamSource triggers;
        try {
            triggers = (RxStreamSource) Objects.requireNonNull(handler.a(errorStream), "The handler returned a null ObservableSource");
        } catch (Throwable th) {
            RxExceptions.a(th);
            observer.a((RxDisposable) RxDisposableHelper.DISPOSED);
            observer.a(th);
            return;
        }
        observer.a((RxDisposable) main);
        triggers.a(new RxObserver() {
            @Override
            public void a(RxDisposable d) {
                main.trigger = d;
                if (main.disposed) {
                    d.c();
                }
            }

            @Override
            public void a(Object value) {
                main.next();
            }

            @Override
            public void a(Throwable error) {
                main.end(error);
            }

            @Override
            public void a() {
                main.end(null);
            }
        });
        main.next();
    }

    /** Subscribes the source unless a subscription is running; a loop when retries come at once. */
    public final void next() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        do {
            if (disposed) {
                return;
            }
            if (!active) {
                active = true;
                source.a(this);
            }
        } while (wip.decrementAndGet() != 0);
    }

    /** Ends the result: an error, or completion for null; the source and the handler's stream are disposed. */
    public final synchronized void end(Throwable error) {
        if (done) {
            return;
        }
        c();
        if (error == null) {
            super.a();
        } else {
            super.a(error);
        }
    }

    @Override
    public final void a(RxDisposable d) {
        upstream = d;
        if (disposed) {
            d.c();
        }
    }

    @Override
    public final synchronized void a(Object value) {
        super.a(value);
    }

    @Override
    public final void a(Throwable error) {
        active = false;
        if (errors == null) {
            end(error);
        } else {
            errors.a((Object) error);
        }
    }

    @Override
    public final void a() {
        end(null);
    }

    @Override
    public final void c() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (upstream != null) {
            upstream.c();
        }
        if (trigger != null) {
            trigger.c();
        }
    }

    @Override
    public final boolean p() {
        return disposed;
    }
}
