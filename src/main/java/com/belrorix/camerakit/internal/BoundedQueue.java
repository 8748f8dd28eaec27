package com.belrorix.camerakit.internal;

import java.util.concurrent.ArrayBlockingQueue;

/** A queue of at most capacity items: offer refuses more. */
public final class BoundedQueue implements PlainQueue {
    public final ArrayBlockingQueue<Object> items;

    public BoundedQueue(int capacity) {
        items = new ArrayBlockingQueue<>(capacity);
    }

    @Override
    public final boolean offer(Object item) {
        return items.offer(item);
    }

    @Override
    public final Object poll() {
        return items.poll();
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final void clear() {
        items.clear();
    }
}
