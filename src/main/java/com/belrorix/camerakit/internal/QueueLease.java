package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/** Exclusive use of a queue until closed; closing releases it. */
public final class QueueLease implements Closeable {
    public final ObjectQueue queue;
    public final AtomicLong counter;
    private final Closeable release;

    public QueueLease(ObjectQueue queue, AtomicLong counter, Closeable release) {
        this.queue = queue;
        this.counter = counter;
        this.release = release;
    }

    @Override
    public final void close() throws IOException {
        this.release.close();
    }
}
