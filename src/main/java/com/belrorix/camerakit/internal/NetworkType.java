package com.belrorix.camerakit.internal;

/** The transport the device is on. */
public enum NetworkType {
    WWAN,
    WIFI,
    UNAVAILABLE,
    UNRECOGNIZED
}
