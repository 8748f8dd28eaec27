package com.belrorix.camerakit.internal;

import android.content.Context;

/** The application context the metric buses are bound to. */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
