package com.belrorix.camerakit.internal;

/** The connection a download went over. */
public enum ConnectionKind {
    NONE,
    UNKNOWN,
    WIFI,
    MOBILE
}
