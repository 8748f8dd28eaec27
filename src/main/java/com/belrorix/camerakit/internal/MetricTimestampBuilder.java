package com.belrorix.camerakit.internal;

/** Builds MetricTimestamp messages. */
public final class MetricTimestampBuilder extends al2 {
    public MetricTimestampBuilder() {
        super(MetricTimestamp.getDefaultInstance());
    }
}
