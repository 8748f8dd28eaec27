package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public final class IdleTimerCancel implements Runnable {
    public final ChannelContext a;

    public IdleTimerCancel(ChannelContext owner) {
        a = owner;
    }

    // Turns the timer off and cancels its pending future without interrupting it.
    @Override
    public final void run() {
        IdleTimer timer = a.d0;
        timer.f = false;
        Future future = timer.g;
        if (future != null) {
            future.cancel(false);
            timer.g = null;
        }
    }
}
