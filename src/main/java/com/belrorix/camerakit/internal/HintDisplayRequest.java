package com.belrorix.camerakit.internal;

/** Base of the hint display requests: a() is the hint id; autoHide and animated as given. */
public abstract class HintDisplayRequest {
    public final boolean autoHide;
    public final boolean animated;

    public HintDisplayRequest(boolean autoHide, boolean animated) {
        this.autoHide = autoHide;
        this.animated = animated;
    }

    public abstract HintKey a();
}
