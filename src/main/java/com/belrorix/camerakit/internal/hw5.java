package com.belrorix.camerakit.internal;

import android.os.Build;

/** CommonUtil under its short name: a is the device's API level, a(x, y) is areEqual. */
public abstract class hw5 extends CommonUtil {
    public static final int a = Build.VERSION.SDK_INT;

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }
}
