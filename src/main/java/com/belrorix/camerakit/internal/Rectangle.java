package com.belrorix.camerakit.internal;

/** A rectangle: its left, top, right and bottom edges. */
public final class Rectangle {
    /** The rectangle with all edges at 0. */
    public static final Rectangle EMPTY = new Rectangle(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** Whole-pixel width and height (a crop's size in pixels). */
    public final int width;
    public final int height;

    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = Math.round(right - left);
        this.height = Math.round(bottom - top);
    }

    /** Rectangles with the same edges are equal. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Rectangle)) {
            return false;
        }
        Rectangle r = (Rectangle) other;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Rectangle(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
