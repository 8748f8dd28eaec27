package com.belrorix.camerakit.internal;

/** A metric key with a name of its own. */
public class NamedMetricKey extends MetricKey {
    public NamedMetricKey(String id) {
        super(id);
    }
}
