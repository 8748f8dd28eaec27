package com.belrorix.camerakit.internal;

import android.content.Context;

/** CameraParameters for a device: fromContext takes the settings sized to its display. */
public final class TrackPickerParameters extends CameraParameters {
    public TrackPickerParameters(CameraSettings settings) {
        super(settings);
    }

    public static TrackPickerParameters fromContext(Context context) {
        return new TrackPickerParameters(new CameraSettings(context));
    }
}
