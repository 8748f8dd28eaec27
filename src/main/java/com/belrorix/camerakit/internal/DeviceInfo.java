package com.belrorix.camerakit.internal;

import android.os.Build;

/** Facts of the device: sdkInt is its API level. */
public abstract class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
