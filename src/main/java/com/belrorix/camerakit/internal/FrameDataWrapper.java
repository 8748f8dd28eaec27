package com.belrorix.camerakit.internal;

/** Holds a frame's data. */
public final class FrameDataWrapper {
    public final FrameData data;

    public FrameDataWrapper(FrameData data) {
        this.data = data;
    }
}
