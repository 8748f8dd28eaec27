package com.belrorix.camerakit.internal;

import android.content.res.Resources;

/** Provides the display's metrics. */
public enum DisplayMetricsHolder implements kn4 {
    INSTANCE;

    @Override
    public final Object get() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
