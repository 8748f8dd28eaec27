package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/** Base of observers that queue what they emit and drain the queue from one thread at a time. */
public abstract class QueueDrainObserver implements Subscriber {
    public final Subscriber downstream;
    public final PlainQueue queue;
    public final AtomicInteger wip = new AtomicInteger();
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    public QueueDrainObserver(Subscriber downstream, PlainQueue queue) {
        this.downstream = downstream;
        this.queue = queue;
    }
}
