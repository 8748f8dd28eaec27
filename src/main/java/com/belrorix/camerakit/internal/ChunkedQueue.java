package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/** An unbounded queue growing by chunks of the given size; callers guard it. */
public final class ChunkedQueue implements PlainQueue {
    public final ArrayDeque<Object> items;

    public ChunkedQueue(int chunkSize) {
        items = new ArrayDeque<>(chunkSize);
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
