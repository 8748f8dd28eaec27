package com.belrorix.camerakit.internal;

/** Identifies a metric by id. */
public class MetricKey {
    public final String id;

    public MetricKey(String id) {
        this.id = id;
    }
}
