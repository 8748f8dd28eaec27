package com.belrorix.camerakit.internal;

/** An analytics event: a lens, by its id and its group's. */
public final class LensAnalyticsEvent extends AnalyticsEvent {
    public final String lensId;
    public final String lensGroupId;
    public final long timestamp;

    public LensAnalyticsEvent(String lensId, String lensGroupId, long timestamp) {
        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
