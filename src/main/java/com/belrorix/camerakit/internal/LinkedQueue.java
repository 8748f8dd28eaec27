package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/** An unbounded queue any thread may offer to. */
public final class LinkedQueue extends WrappedQueue {
    public LinkedQueue() {
        super(new ConcurrentLinkedQueue<>());
    }
}
