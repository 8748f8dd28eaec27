package com.belrorix.camerakit.internal;

/** An analytics event: an error. */
public final class ErrorEvent extends AnalyticsEvent {
    public final String errorId;
    public final long timestamp;

    public ErrorEvent(String errorId, long timestamp) {
        this.errorId = errorId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
