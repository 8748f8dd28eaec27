package com.belrorix.camerakit.internal;

/** A queue of items that are never null; poll gives null when empty. */
public interface SimpleQueue {
    boolean offer(Object item);

    Object poll() throws Exception;

    boolean isEmpty();

    void clear();
}
