package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

/** The camera facing of an input. */
public abstract class CameraFacings {
    public static CameraFacing facingOf(ImageProcessor.Input input) {
        return input.getFacingFront() ? CameraFacing.FRONT : CameraFacing.BACK;
    }
}
