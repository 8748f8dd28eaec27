package com.belrorix.camerakit.internal;

/**
 * Runs a task unless its holder was disposed first; a failure goes to the global error handler
 * instead of the thread that runs it.
 */
public abstract class SafeRunnable {
    public static final Runnable wrap(Runnable runnable, Object tag, DisposableHolder holder) {
        return () -> {
            if (holder.isDisposed()) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable error) {
                RxJavaPlugins.onError(error);
            }
        };
    }

    /** Ends what wrap began for the tag; with no tag there is nothing to end. */
    public static final void release(Object tag, DisposableHolder holder) {}
}
