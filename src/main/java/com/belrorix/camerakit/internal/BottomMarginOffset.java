package com.belrorix.camerakit.internal;

/** The bottom margin that keeps a view clear of a rectangle: the rectangle's height, in pixels. */
public final class BottomMarginOffset implements InvokableMapper {
    public static final BottomMarginOffset INSTANCE = new BottomMarginOffset();

    @Override
    public final Object apply(Object value) {
        Rectangle rectangle = (Rectangle) value;
        return Math.round(rectangle.bottom - rectangle.top);
    }
}
