package com.belrorix.camerakit.internal;

/** An analytics event: a scan. */
public final class ScanEvent extends AnalyticsEvent {
    public final String captureId;
    public final double captureSec;
    public final long pixelArea;
    public final boolean hasFaces;
    public final long timestamp;

    public ScanEvent(String captureId, double captureSec, long pixelArea, boolean hasFaces, long timestamp) {
        this.captureId = captureId;
        this.captureSec = captureSec;
        this.pixelArea = pixelArea;
        this.hasFaces = hasFaces;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
