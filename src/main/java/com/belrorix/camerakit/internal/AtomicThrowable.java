package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The errors of a stream, gathered until it ends (TERMINATED once delivered); a (terminate to an
 * observer) signals the error, or completion when there was none.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    public final boolean tryAddError(Throwable error) {
        for (;;) {
            Throwable current = get();
            if (current == TERMINATED) {
                RxJavaPlugins.onError(error);
                return false;
            }
            Throwable next = current == null ? error : new CompositeException(current, error);
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public final Throwable terminate() {
        Throwable current = get();
        return current != TERMINATED ? getAndSet(TERMINATED) : current;
    }

    public final void terminateTo(Subscriber observer) {
        Throwable ex = terminate();
        if (ex == null) {
            observer.onComplete();
        } else if (ex != TERMINATED) {
            observer.onError(ex);
        }
    }

    public final boolean a(Throwable error) {
        return tryAddError(error);
    }

    public final void a(RxObserver observer) {
        Throwable ex = terminate();
        if (ex == null) {
            observer.a();
        } else if (ex != TERMINATED) {
            observer.a(ex);
        }
    }

    /** Ends it; an error nobody received goes to the global handler. */
    public final void a() {
        Throwable ex = terminate();
        if (ex != null && ex != TERMINATED) {
            RxJavaPlugins.onError(ex);
        }
    }
}
