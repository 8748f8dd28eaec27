package com.belrorix.camerakit.internal;

/** An average metric: name, timestamp (ms), average. */
public final class AverageMetric {
    public final String name;
    public final long timestamp;
    public final long average;

    public AverageMetric(String name, long timestamp, long average) {
        this.name = name;
        this.timestamp = timestamp;
        this.average = average;
    }

    @Override
    public String toString() {
        return "Average(" + name + '=' + average + ')';
    }
}
