/*
 * Runnable for posting to an Android Handler that can also be disposed. dispose takes it off the
 * handler's queue and marks it cancelled. run executes the wrapped task and sends any throwable to
 * RxJavaPlugins.onError, so nothing escapes onto the handler's thread.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerRunnable implements Runnable, DisposableHandle {
    /**
     * Volatile so that a dispose on one thread is seen by isDisposed on another.
     */
    public volatile boolean cancelled;
    public final Handler handler;
    public final Runnable task;

    public HandlerRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    public final void dispose() {
        // removeCallbacks(this) removes pending posts of this wrapper only, not posts of the inner
        // task made elsewhere.
        this.handler.removeCallbacks(this);
        this.cancelled = true;
    }

    public final boolean isDisposed() {
        return this.cancelled;
    }

    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }
}
