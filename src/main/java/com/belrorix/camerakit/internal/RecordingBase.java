package com.belrorix.camerakit.internal;

/** Base of the recordings: the facing and the sizes of input and preview. */
public abstract class RecordingBase implements RecordingEvent {
    public RecordingBase(int marker) {}

    public abstract CameraFacing cameraFacing();

    public abstract Resolution inputSize();

    public abstract Resolution previewSize();
}
