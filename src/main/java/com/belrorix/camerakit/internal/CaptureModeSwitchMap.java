/*
 * Maps each IscCaptureMode constant to a fixed case number, with the array indexed by the
 * constant's ordinal.
 */
package com.belrorix.camerakit.internal;

// Case numbers used by switches over IscCaptureMode, indexed by ordinal.
public abstract class CaptureModeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$IscCaptureMode;

    static {
        int[] iArr = new int[IscCaptureMode.values().length];
        try {
            iArr[IscCaptureMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IscCaptureMode.VIDEO_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IscCaptureMode.PHOTO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is set, so readers never see a partly filled array; a
        // constant that is absent at run time leaves its slot at 0.
        $SwitchMap$com$snap$camerakit$internal$IscCaptureMode = iArr;
    }
}
