package com.belrorix.camerakit.internal;

/** Builds OperationalMetric messages. */
public final class OperationalMetricBuilder extends MessageBuilder {
    public OperationalMetricBuilder() {
        super(OperationalMetric.getDefaultInstance());
    }
}
