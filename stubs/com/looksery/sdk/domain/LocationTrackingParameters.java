// Stand-in for the native lens engine's Java API (com.looksery.sdk, not served anywhere): how
// often and how finely the engine wants location updates.
package com.looksery.sdk.domain;

public final class LocationTrackingParameters {
    private final long locationUpdateIntervalMillis;
    private final float distanceFilterMeters;

    public LocationTrackingParameters(long locationUpdateIntervalMillis, float distanceFilterMeters) {
        this.locationUpdateIntervalMillis = locationUpdateIntervalMillis;
        this.distanceFilterMeters = distanceFilterMeters;
    }

    public long getLocationUpdateIntervalMillis() {
        return locationUpdateIntervalMillis;
    }

    public float getDistanceFilterMeters() {
        return distanceFilterMeters;
    }

    @Override
    public String toString() {
        return "LocationTrackingParameters(interval=" + locationUpdateIntervalMillis + "ms, distance=" + distanceFilterMeters + "m)";
    }
}
