package com.belrorix.camerakit.internal;

/** Location and weather for lenses: GeoDataProcessor plus the weather-data requests it is sent. */
public class GeoDataController extends GeoDataProcessor {
    public final ValueRelay requests = new ValueRelay();
}
