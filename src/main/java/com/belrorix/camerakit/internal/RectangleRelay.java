package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Passes rectangles to the observer currently set, if any. */
public final class RectangleRelay {
    public final AtomicReference<StreamObserver> observerRef = new AtomicReference<>();
}
