package com.belrorix.camerakit.internal;

import android.content.res.Resources;

/** Provides the display's metrics. */
public enum DisplayMetricsHolder implements GraphProvider {
    INSTANCE;

    @Override
    public final Object get() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
