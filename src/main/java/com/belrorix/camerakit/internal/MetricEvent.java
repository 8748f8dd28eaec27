package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A metric: its name, time, value and tags. */
public class MetricEvent {
    public final String name;
    public final long timestamp;
    public final long value;
    public final Map<String, String> tags;

    public MetricEvent(String name, long timestamp, long value, Map<String, String> tags) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.tags = tags;
    }

    /** This metric with one more tag. */
    public final MetricEvent withTag(String key, String value) {
        Map<String, String> more = new LinkedHashMap<>(this.tags);
        more.put(key, value);
        return new MetricEvent(this.name, this.timestamp, this.value, Collections.unmodifiableMap(more));
    }
}
