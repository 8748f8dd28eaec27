package com.belrorix.camerakit.internal;

/** A ResultListener told durations as onMeasured. */
public class DurationListener extends ResultListener {
    public void onMeasured(long elapsed) {
        onResult(elapsed);
    }
}
