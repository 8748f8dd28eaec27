package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends j25 {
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
            br2 scheduled = new br2(this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduled);
            message.setAsynchronous(true);
            this.handler.sendMessageDelayed(message, unit.toMillis(j));
            return scheduled;
        }
    }

    @Override
    public final i25 a() {
        return new ar2(this.handler, true);
    }
}
