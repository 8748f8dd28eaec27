package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** DisposableHelper for b02 disposables; DISPOSED marks a disposed reference. */
public enum o02 implements b02 {
    DISPOSED;

    @Override
    public void c() {}

    @Override
    public boolean p() {
        return true;
    }

    /** Disposes the held b02 and marks the reference; false if already disposed. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((b02) current).c();
                }
                return true;
            }
        }
        return false;
    }

    /** Whether d is the DISPOSED marker. */
    public static boolean a(b02 d) {
        return d == DISPOSED;
    }

    /** True when next may be taken: non-null and nothing set before (else next is disposed). */
    public static boolean a(b02 current, b02 next) {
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
    public static boolean b(AtomicReference field, b02 d) {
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
                    ((b02) current).c();
                }
                return true;
            }
        }
    }

    public static boolean c(AtomicReference field, b02 d) {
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
