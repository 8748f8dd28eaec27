package com.belrorix.camerakit.internal;

import android.os.Looper;

/** Gives the main thread's Looper (b is the instance). */
public final class MainLooperInitializer implements Function0 {
    public static final MainLooperInitializer b = new MainLooperInitializer();

    @Override
    public final Object invoke() {
        return Looper.getMainLooper();
    }
}
