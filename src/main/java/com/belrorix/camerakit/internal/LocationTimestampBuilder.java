package com.belrorix.camerakit.internal;

/** Builds LocationTimestampMessage messages. */
public final class LocationTimestampBuilder extends al2 {
    public LocationTimestampBuilder() {
        super(LocationTimestampMessage.getDefaultInstance());
    }
}
