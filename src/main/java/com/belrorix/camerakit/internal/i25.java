package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** Worker under its short name: runs tasks in order, after a delay; a(unit) is the clock. */
public abstract class i25 implements RxDisposable {
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract RxDisposable a(Runnable run, long delay, TimeUnit unit);
}
