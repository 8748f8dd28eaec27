package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Operations on an AtomicReference holding a Disposable; DISPOSED marks a disposed reference. */
public abstract class DisposableHelper {
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {}

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /** Stores DISPOSED and disposes what was held; false if it was already disposed. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets d once: a disposed field disposes d; a field already set disposes d and reports it. */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        if (field.get() != DISPOSED) {
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** isDisposed under its short name. */
    public static boolean a(Disposable d) {
        return isDisposed(d);
    }

    /** set under its short name. */
    public static boolean b(AtomicReference field, Disposable d) {
        return set(field, d);
    }

    /** Replaces the held disposable, disposing the old one; a disposed field disposes d. */
    public static boolean set(AtomicReference field, Disposable d) {
        return swap(field, d, true);
    }

    /** Replaces the held disposable without disposing the old one. */
    public static boolean replace(AtomicReference field, Disposable d) {
        return swap(field, d, false);
    }

    private static boolean swap(AtomicReference field, Disposable d, boolean disposeOld) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (disposeOld && current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    /** True when next may be taken: it is non-null and nothing was set before. */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** set under another name. */
    public static boolean setDisposable(AtomicReference field, Disposable d) {
        return set(field, d);
    }
}
