package com.belrorix.camerakit.internal;

/** Passes gestures to the lens core; gestureState is the pinch scale so far. */
public final class GestureProcessor {
    public volatile float gestureState = 1.0f;
}
