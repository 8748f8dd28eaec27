package com.belrorix.camerakit.internal;

/** One frame's bytes, on their way to the transport. */
public final class FrameBuffer {
    public final Buffer buffer;

    public FrameBuffer(Buffer buffer) {
        this.buffer = buffer;
    }
}
