package com.belrorix.camerakit.internal;

/** Base of the camera actions (ToggleCameraButton); the int is the constructor marker. */
public abstract class CameraAction {
    public CameraAction(int marker) {
    }
}
