package com.belrorix.camerakit.internal;

/** A count metric: name, timestamp (ms), count. */
public final class CountMetric {
    public final String name;
    public final long timestamp;
    public final long count;

    public CountMetric(String name, long timestamp, long count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public String toString() {
        return "Count(" + name + '=' + count + ')';
    }
}
