package com.belrorix.camerakit.internal;

/** An extension's business metric event to its bytes. */
public final class ExtensionBusinessMetricEventMapper implements Mapper {
    public static final ExtensionBusinessMetricEventMapper INSTANCE = new ExtensionBusinessMetricEventMapper();

    @Override
    public final Object apply(Object value) {
        return ((ExtensionBusinessMetricEvent) value).data;
    }
}
