package com.belrorix.camerakit.internal;

/** Base of the camera states (preview, ...): the facing and the sizes of input and preview. */
public abstract class CameraState {
    public CameraState(int marker) {}

    public abstract CameraFacing getCameraFacing();

    public abstract Resolution getInputSize();

    public abstract Resolution getPreviewSize();
}
