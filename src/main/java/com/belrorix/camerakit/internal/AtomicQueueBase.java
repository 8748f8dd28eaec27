package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** Base of the one-item fusable queues; the value is the queue's state. */
public abstract class AtomicQueueBase extends AtomicInteger implements Disposable {
    public abstract int requestFusion(int mode);

    public abstract boolean isEmpty();

    public abstract Object poll();

    public abstract void clear();
}
