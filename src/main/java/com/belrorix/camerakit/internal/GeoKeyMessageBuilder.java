package com.belrorix.camerakit.internal;

/** Builds GeoKeyMessage messages. */
public final class GeoKeyMessageBuilder extends al2 {
    public GeoKeyMessageBuilder() {
        super(GeoKeyMessage.defaultInstance());
    }
}
