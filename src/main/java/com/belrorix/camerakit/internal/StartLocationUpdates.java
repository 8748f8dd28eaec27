package com.belrorix.camerakit.internal;

/** Asks for location updates at most every intervalMillis, and only past distanceMeters. */
public final class StartLocationUpdates {
    public final long intervalMillis;
    public final float distanceMeters;

    public StartLocationUpdates(long intervalMillis, float distanceMeters) {
        this.intervalMillis = intervalMillis;
        this.distanceMeters = distanceMeters;
    }
}
