package com.belrorix.camerakit.internal;

/** Builds MetricTimestamp messages. */
public final class MetricTimestampBuilder extends MessageBuilder {
    public MetricTimestampBuilder() {
        super(MetricTimestamp.getDefaultInstance());
    }
}
