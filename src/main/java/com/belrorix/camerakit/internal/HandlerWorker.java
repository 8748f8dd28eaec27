package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;
import java.util.concurrent.TimeUnit;

/** A worker posting to a Handler (async messages when asked); disposing drops what it posted. */
public final class HandlerWorker extends RxWorker {
    public final Handler handler;
    public final boolean async;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final RxDisposable a(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (disposed) {
            return RxDisposableHelper.DISPOSED;
        }
        HandlerScheduledRunnable scheduled = new HandlerScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        message.obj = this;
        if (async) {
            message.setAsynchronous(true);
        }
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return RxDisposableHelper.DISPOSED;
        }
        return scheduled;
    }

    @Override
    public final void c() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean p() {
        return disposed;
    }
}
