package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

/** Gives a widget container the layout parameters the layout function makes for its parent. */
public final class WidgetLayoutApplier {
    public final InvokableMapper layout;

    public WidgetLayoutApplier(InvokableMapper layout) {
        this.layout = layout;
    }

    public final void apply(ViewGroup parent, View container) {
        container.setLayoutParams((ViewGroup.LayoutParams) layout.apply(parent));
    }
}
