package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * Track selection settings of every renderer: the viewport (width, height, and whether it may
 * turn with the display, sizeSet). With a context, the viewport is the display's size.
 */
public abstract class BaseSettings {
    public int width = Integer.MAX_VALUE;
    public int height = Integer.MAX_VALUE;
    public boolean sizeSet = true;

    public BaseSettings() {
    }

    public BaseSettings(Context context) {
        applyContext(context);
        applyDisplaySize(context);
    }

    /** The base settings keep no fields in bundles: they start from their defaults. */
    public BaseSettings(Bundle bundle) {
    }

    public abstract BaseSettings setDisplaySize(int width, int height);

    /** Takes what the settings read from the context; the base reads nothing but the display (applyDisplaySize). */
    public void applyContext(Context context) {
    }

    public abstract void applyDisplaySize(Context context);
}
