package com.belrorix.camerakit.internal;

/** An analytics event: media taken with a camera. */
public final class CameraEvent extends AnalyticsEvent {
    public final CameraFacing2 facing;
    public final MediaKind mediaKind;
    public final double mediaSec;
    public final String lensId;
    public final long timestamp;

    public CameraEvent(CameraFacing2 facing, MediaKind mediaKind, double mediaSec, String lensId, long timestamp) {
        this.facing = facing;
        this.mediaKind = mediaKind;
        this.mediaSec = mediaSec;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
