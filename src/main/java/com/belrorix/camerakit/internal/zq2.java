package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** HalfSerializer: an error is gathered and delivered only by the thread that enters wip. */
public abstract class zq2 {
    public static void a(md4 observer, Throwable error, AtomicInteger wip, y9 errors) {
        if (errors.a(error) && wip.getAndIncrement() == 0) {
            errors.a(observer);
        }
    }
}
