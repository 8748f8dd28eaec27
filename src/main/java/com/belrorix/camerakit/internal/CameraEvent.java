package com.belrorix.camerakit.internal;

/** An analytics event: media taken with a camera. */
public final class CameraEvent extends AnalyticsEvent {
    public final CameraFacing facing;
    public final double mediaSec;
    public final MediaKind mediaKind;
    public final String lensId;
    public final long timestamp;

    public CameraEvent(CameraFacing facing, double mediaSec, MediaKind mediaKind, String lensId, long timestamp) {
        this.facing = facing;
        this.mediaSec = mediaSec;
        this.mediaKind = mediaKind;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
