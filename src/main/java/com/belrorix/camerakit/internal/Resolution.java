package com.belrorix.camerakit.internal;

/** A frame resolution: width and height in pixels, compared by value. */
public final class Resolution extends ImageSize {
    public Resolution(int width, int height) {
        super(width, height);
    }
}
