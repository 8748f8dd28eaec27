package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/** An unbounded queue any thread may offer to. */
public final class LinkedQueue implements PlainQueue {
    public final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();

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
