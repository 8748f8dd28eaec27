package com.belrorix.camerakit.internal;

/** Where operational metrics are reported: its sink. */
public final class MetricsReporter {
    public final MetricSink sink;

    public MetricsReporter(MetricSink sink) {
        this.sink = sink;
    }
}
