package com.belrorix.camerakit.internal;

/** An analytics event with the metrics message built for it. */
public final class ReportedEvent {
    public final AnalyticsEvent event;
    public final MetricsMessage metrics;

    public ReportedEvent(AnalyticsEvent event, MetricsMessage metrics) {
        this.event = event;
        this.metrics = metrics;
    }
}
