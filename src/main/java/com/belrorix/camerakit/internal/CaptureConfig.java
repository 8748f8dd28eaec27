package com.belrorix.camerakit.internal;

/** Base of the capture settings (PhotoCapture, ...). */
public abstract class CaptureConfig {
    public CaptureConfig(int marker) {}
}
