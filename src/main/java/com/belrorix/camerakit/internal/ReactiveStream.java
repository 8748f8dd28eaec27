package com.belrorix.camerakit.internal;

/** Stream defaults: BUFFER_SIZE is the default prefetch and queue chunk. */
public interface ReactiveStream {
    int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
}
