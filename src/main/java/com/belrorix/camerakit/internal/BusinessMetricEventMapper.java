package com.belrorix.camerakit.internal;

/** A business metric event to the metrics message it carries. */
public final class BusinessMetricEventMapper implements Mapper {
    public static final BusinessMetricEventMapper INSTANCE = new BusinessMetricEventMapper();

    @Override
    public final Object apply(Object value) {
        return ((ReportedEvent) value).metrics;
    }
}
