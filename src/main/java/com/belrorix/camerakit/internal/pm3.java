package com.belrorix.camerakit.internal;

import java.util.concurrent.Future;

public final class pm3 implements Runnable {
    public final bo3 a;

    public pm3(bo3 owner) {
        a = owner;
    }

    // Turns the timer off and cancels its pending future without interrupting it.
    @Override
    public final void run() {
        wv4 timer = a.d0;
        timer.f = false;
        Future future = timer.g;
        if (future != null) {
            future.cancel(false);
            timer.g = null;
        }
    }
}
