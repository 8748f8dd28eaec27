package com.belrorix.camerakit.internal;

/** A reported metric: its event's name and the bytes of its encoded message. */
public final class MetricPayload {
    public final String name;
    public final byte[] payload;

    public MetricPayload(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
