package com.belrorix.camerakit.internal;

import java.util.Collections;

/** A size metric. */
public final class SizeMetric extends MetricEvent {
    public SizeMetric(String name, long timestamp, long value) {
        super(name, timestamp, value, Collections.emptyMap());
    }
}
