package com.belrorix.camerakit.internal;

import java.util.concurrent.ArrayBlockingQueue;

/** A queue of at most capacity items: offer refuses more. */
public final class BoundedQueue extends WrappedQueue {
    public BoundedQueue(int capacity) {
        super(new ArrayBlockingQueue<>(capacity));
    }
}
