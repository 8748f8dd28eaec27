package com.belrorix.camerakit.internal;

/** Takes the frames a stream's framer writes. */
public interface FrameSink {
    void deliverFrame(FrameBuffer frame);
}
