package com.belrorix.camerakit.internal;

/** Where a lens selection came from: the carousel. */
public final class SelectionSource {
    public static final SelectionSource INSTANCE = new SelectionSource();

    @Override
    public final String toString() {
        return "Carousel";
    }
}
