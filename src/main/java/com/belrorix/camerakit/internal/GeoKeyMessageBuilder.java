package com.belrorix.camerakit.internal;

/** Builds GeoKeyMessage messages. */
public final class GeoKeyMessageBuilder extends MessageBuilder {
    public GeoKeyMessageBuilder() {
        super(GeoKeyMessage.defaultInstance());
    }
}
