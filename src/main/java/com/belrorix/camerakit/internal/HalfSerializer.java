package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** HalfSerializer: an error is gathered and delivered only by the thread that enters wip. */
public abstract class HalfSerializer {
    public static void a(RxObserver observer, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.a(error) && wip.getAndIncrement() == 0) {
            errors.a(observer);
        }
    }
}
