package com.belrorix.camerakit.internal;

import java.util.Collections;

/** A count metric: name, timestamp (ms), count. */
public final class CountMetric extends MetricEvent {
    public CountMetric(String name, long timestamp, long value) {
        super(name, timestamp, value, Collections.emptyMap());
    }

    /** This metric with one more dimension (a tag). */
    public final MetricEvent withDimension(String key, String value) {
        return withTag(key, value);
    }

    @Override
    public String toString() {
        return "Count(" + name + '=' + value + ')';
    }
}
