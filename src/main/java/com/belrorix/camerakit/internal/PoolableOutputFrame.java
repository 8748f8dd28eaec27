package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** A written output frame, kept in FramePools.outputFrames for reuse: the time it is presented at. */
public final class PoolableOutputFrame implements ImageProcessor.Output.Frame {
    public long timestamp;
}
