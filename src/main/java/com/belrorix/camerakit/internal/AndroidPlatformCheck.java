package com.belrorix.camerakit.internal;

public abstract class AndroidPlatformCheck {
    /** Whether the class loader sees the Android platform. */
    public static boolean a(ClassLoader loader) {
        try {
            Class.forName("android.app.Application", false, loader);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
