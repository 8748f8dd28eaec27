package com.belrorix.camerakit.internal;

/** An analytics event: a lens loaded. */
public final class LoadEvent extends AnalyticsEvent {
    public final String lensId;
    public final String loadId;
    public final double totalDurationSec;
    public final long timestamp;

    public LoadEvent(String lensId, String loadId, double totalDurationSec, long timestamp) {
        this.lensId = lensId;
        this.loadId = loadId;
        this.totalDurationSec = totalDurationSec;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
