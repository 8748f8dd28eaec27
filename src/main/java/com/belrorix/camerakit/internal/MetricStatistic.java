package com.belrorix.camerakit.internal;

/** A statistic of a metric, by id. */
public final class MetricStatistic {
    public final String id;

    public MetricStatistic(String id) {
        this.id = id;
    }
}
