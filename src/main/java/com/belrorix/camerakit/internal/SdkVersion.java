package com.belrorix.camerakit.internal;

import android.os.Build;

/** The Android SDK version the code runs on. */
public abstract class SdkVersion {
    public static final Integer value = Build.VERSION.SDK_INT;
}
