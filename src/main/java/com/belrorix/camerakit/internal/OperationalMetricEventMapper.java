package com.belrorix.camerakit.internal;

/** An operational metric event to its published record. */
public final class OperationalMetricEventMapper extends MetricRecordMapper {
    public static final OperationalMetricEventMapper INSTANCE = new OperationalMetricEventMapper();
}
