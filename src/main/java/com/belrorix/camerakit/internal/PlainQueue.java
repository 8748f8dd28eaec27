package com.belrorix.camerakit.internal;

/** Another name of SimpleQueue. */
public interface PlainQueue extends SimpleQueue {
    @Override
    Object poll();
}
