package com.belrorix.camerakit.internal;

public enum IscCaptureMode {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE
}
