package com.belrorix.camerakit.internal;

import android.os.Build;

/** Another name of CommonUtil; level is the device's API level. */
public abstract class Searches extends CommonUtil {
    public static final int level = Build.VERSION.SDK_INT;
}
