package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A counter metric: its name, timestamp, count and dimensions. */
public final class CountMetric {
    public final String name;
    public final long timestamp;
    public final long count;
    public final Map<String, String> dimensions;

    public CountMetric(String name, long timestamp, long count) {
        this(name, timestamp, count, Collections.emptyMap());
    }

    private CountMetric(String name, long timestamp, long count, Map<String, String> dimensions) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
        this.dimensions = dimensions;
    }

    /** This metric with one more dimension. */
    public final CountMetric withDimension(String key, String value) {
        Map<String, String> more = new LinkedHashMap<>(dimensions);
        more.put(key, value);
        return new CountMetric(name, timestamp, count, Collections.unmodifiableMap(more));
    }

    @Override
    public String toString() {
        return "CountMetric(name=" + name + ", timestamp=" + timestamp + ", count=" + count + ", dimensions=" + dimensions + ")";
    }
}
