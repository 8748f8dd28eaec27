/*
 * Schedules work on an Android Handler: a direct schedule posts one delayed message and returns
 * its wrapper as the disposable, while workers are HandlerWorker objects over the same handler.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends RxScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final RxDisposable a(Runnable runnable, long j, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            HandlerScheduledRunnable scheduled = new HandlerScheduledRunnable(this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduled);
            // Asynchronous messages are not held back by synchronization barriers on the looper.
            message.setAsynchronous(true);
            // The delay is cut to whole milliseconds, e.g. 1500 microseconds becomes 1 ms and 500
            // microseconds becomes 0.
            this.handler.sendMessageDelayed(message, unit.toMillis(j));
            return scheduled;
        }
    }

    @Override
    public final RxWorker a() {
        return new HandlerWorker(this.handler, true);
    }
}
