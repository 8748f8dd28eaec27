package com.belrorix.camerakit.internal;

/** Takes reported metrics. */
public interface MetricSink {
    void report(Object metric);
}
