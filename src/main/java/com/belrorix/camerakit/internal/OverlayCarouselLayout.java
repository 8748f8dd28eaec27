package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Widgets behind or in front of the carousel: they fill their parent. */
public final class OverlayCarouselLayout implements InvokableMapper {
    public static final OverlayCarouselLayout INSTANCE = new OverlayCarouselLayout();

    @Override
    public final Object apply(Object parent) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
