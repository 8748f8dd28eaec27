package com.belrorix.camerakit.internal;

import android.view.View;

/** A rectangle as is, or a view's bounds in its parent as a rectangle. */
public final class RectangleMapper implements Mapper {
    public static final RectangleMapper INSTANCE = new RectangleMapper();

    @Override
    public final Object apply(Object value) {
        if (value instanceof View) {
            View view = (View) value;
            return new Rectangle(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        return (Rectangle) value;
    }
}
