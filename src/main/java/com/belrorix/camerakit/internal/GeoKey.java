package com.belrorix.camerakit.internal;

/** A sub-message of GeoKeyMessage; its users hold it whole and read none of its fields. */
public final class GeoKey extends LiteMessage {
}
