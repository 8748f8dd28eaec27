package com.belrorix.camerakit.internal;

/** Base of the control events (HideControlEvent); the int is the constructor marker. */
public abstract class ControlEvent {
    public ControlEvent(int marker) {
    }
}
