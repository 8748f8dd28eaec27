package com.belrorix.camerakit.internal;

/** Builds LocationTimestampMessage messages. */
public final class LocationTimestampBuilder extends MessageBuilder {
    public LocationTimestampBuilder() {
        super(LocationTimestampMessage.getDefaultInstance());
    }
}
