package com.belrorix.camerakit.internal;

/** Asks to stop location updates. */
public enum StopLocationUpdates {
    INSTANCE
}
