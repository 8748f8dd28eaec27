package com.belrorix.camerakit.internal;

/** Asks for weather data for the current location. */
public enum WeatherDataRequest {
    INSTANCE
}
