package com.belrorix.camerakit.internal;

/** Base of the photo states (a captured bitmap, ...). */
public abstract class PhotoState {
    public PhotoState(int marker) {}
}
