package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

/** Counts on the counter it shares with the lease. */
public final class CountingCallback {
    public final AtomicLong counter;

    public CountingCallback(AtomicLong counter) {
        this.counter = counter;
    }
}
