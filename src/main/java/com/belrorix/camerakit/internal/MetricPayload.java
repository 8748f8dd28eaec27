package com.belrorix.camerakit.internal;

/** A reported metric as the bytes of its encoded message. */
public final class MetricPayload {
    public final byte[] payload;

    public MetricPayload(byte[] payload) {
        this.payload = payload;
    }
}
