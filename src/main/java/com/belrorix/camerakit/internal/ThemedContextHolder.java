package com.belrorix.camerakit.internal;

import android.content.Context;

/** Holds the themed context, made on first getContext. */
public final class ThemedContextHolder {
    public final SyncLazy context;

    public ThemedContextHolder(SyncLazy context) {
        this.context = context;
    }

    public final Context getContext() {
        return (Context) context.getValue();
    }
}
