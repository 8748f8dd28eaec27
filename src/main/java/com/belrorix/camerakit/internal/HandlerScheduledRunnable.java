package com.belrorix.camerakit.internal;

import android.os.Handler;

/** A task posted to a Handler; disposing removes it. A failure goes to the global handler. */
public final class HandlerScheduledRunnable implements Runnable, RxDisposable {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed;

    public HandlerScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            RxHooks.a(t);
        }
    }

    @Override
    public final void c() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public final boolean p() {
        return disposed;
    }
}
