package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** setOnce that names the consumer class when a second upstream arrives. */
public abstract class SubscriptionChecks {
    public static boolean setOnce(AtomicReference field, Disposable d, Class consumer) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        if (field.get() != DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(new IllegalStateException(
                    "It is not allowed to subscribe with a(n) " + consumer.getName() + " multiple times."));
        }
        return false;
    }
}
