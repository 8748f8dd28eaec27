package com.belrorix.camerakit.internal;

/** An extension's operational metric event to its published record. */
public final class ExtensionOperationalMetricEventMapper extends MetricRecordMapper {
    public static final ExtensionOperationalMetricEventMapper INSTANCE = new ExtensionOperationalMetricEventMapper();
}
