package com.belrorix.camerakit.internal;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Widgets above the carousel: full width, their own height, at the bottom of their parent. */
public final class AboveCarouselLayout implements InvokableMapper {
    public static final AboveCarouselLayout INSTANCE = new AboveCarouselLayout();

    @Override
    public final Object apply(Object parent) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
