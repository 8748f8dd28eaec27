package com.belrorix.camerakit.internal;

/** An analytics event: a share. */
public final class ShareEvent extends AnalyticsEvent {
    public final String shareId;
    public final String shareTarget;
    public final long timestamp;

    public ShareEvent(String shareId, String shareTarget, long timestamp) {
        this.shareId = shareId;
        this.shareTarget = shareTarget;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
