package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/** An unbounded queue growing by chunks of the given size; callers guard it. */
public final class ChunkedQueue extends WrappedQueue {
    public ChunkedQueue(int chunkSize) {
        super(new ArrayDeque<>(chunkSize));
    }
}
