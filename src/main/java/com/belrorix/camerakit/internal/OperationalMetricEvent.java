package com.belrorix.camerakit.internal;

import java.util.Map;

/** An operational metric of the session (a count, size or duration by name). */
public class OperationalMetricEvent extends MetricEvent {
    public OperationalMetricEvent(String name, long timestamp, long value, Map<String, String> tags) {
        super(name, timestamp, value, tags);
    }
}
