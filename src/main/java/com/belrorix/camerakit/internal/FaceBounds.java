package com.belrorix.camerakit.internal;

/** A face's bounds in an image, in pixels. */
public final class FaceBounds {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public FaceBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
