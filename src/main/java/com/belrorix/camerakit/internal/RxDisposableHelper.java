package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** DisposableHelper for RxDisposable disposables; DISPOSED marks a disposed reference. */
public enum RxDisposableHelper implements RxDisposable {
    DISPOSED;

    @Override
    public void c() {}

    @Override
    public boolean p() {
        return true;
    }

    /** Disposes the held RxDisposable and marks the reference; false if already disposed. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((RxDisposable) current).c();
                }
                return true;
            }
        }
        return false;
    }

    /** Whether d is the DISPOSED marker. */
    public static boolean a(RxDisposable d) {
        return d == DISPOSED;
    }

    /** True when next may be taken: non-null and nothing set before (else next is disposed). */
    public static boolean a(RxDisposable current, RxDisposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.c();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** Sets d once; a disposed or already set reference disposes d. */
    /** Replaces the held disposable, disposing the old one; a disposed field disposes d. */
    public static boolean b(AtomicReference field, RxDisposable d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.c();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    ((RxDisposable) current).c();
                }
                return true;
            }
        }
    }

    public static boolean c(AtomicReference field, RxDisposable d) {
        java.util.Objects.requireNonNull(d, "d is null");
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.c();
        if (field.get() != DISPOSED) {
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }
}
