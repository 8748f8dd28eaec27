package com.belrorix.camerakit.internal;

import android.os.Build;

public abstract class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
