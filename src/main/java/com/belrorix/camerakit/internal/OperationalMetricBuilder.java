package com.belrorix.camerakit.internal;

/** Builds OperationalMetric messages. */
public final class OperationalMetricBuilder extends al2 {
    public OperationalMetricBuilder() {
        super(OperationalMetric.getDefaultInstance());
    }
}
