package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** The camera facing of an input. */
public abstract class CameraFacings {
    public static CameraFacing2 facingOf(ImageProcessor.Input input) {
        return input.getFacingFront() ? CameraFacing2.FRONT : CameraFacing2.BACK;
    }
}
