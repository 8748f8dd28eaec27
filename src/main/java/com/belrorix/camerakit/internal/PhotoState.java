package com.belrorix.camerakit.internal;

/** Base of the photo states (a captured bitmap, ...). */
public abstract class PhotoState extends ProcessResult {
    public PhotoState(int marker) {}
}
