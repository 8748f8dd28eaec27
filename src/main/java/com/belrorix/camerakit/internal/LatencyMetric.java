package com.belrorix.camerakit.internal;

import java.util.Collections;

/** A latency metric (milliseconds). */
public final class LatencyMetric extends MetricEvent {
    public LatencyMetric(String name, long timestamp, long value) {
        super(name, timestamp, value, Collections.emptyMap());
    }
}
