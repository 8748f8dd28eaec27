package com.belrorix.camerakit.internal;

/** An analytics event: a view shown. */
public final class ViewEvent extends AnalyticsEvent {
    public final String viewId;
    public final long timestamp;

    public ViewEvent(String viewId, long timestamp) {
        this.viewId = viewId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
