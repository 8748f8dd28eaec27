package com.belrorix.camerakit.internal;

import java.util.Queue;

/** A PlainQueue kept in the java.util queue it is given. */
public class WrappedQueue implements PlainQueue {
    public final Queue<Object> items;

    public WrappedQueue(Queue<Object> items) {
        this.items = items;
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
