package com.belrorix.camerakit.internal;

/** A business event of the camera: facing, duration (s), media kind, lens id and when (ms). */
public final class CameraEvent {
    public final CameraFacing cameraFacing;
    public final double durationSeconds;
    public final MediaKind mediaKind;
    public final String lensId;
    public final long timestamp;

    public CameraEvent(CameraFacing cameraFacing, double durationSeconds, MediaKind mediaKind, String lensId, long timestamp) {
        this.cameraFacing = cameraFacing;
        this.durationSeconds = durationSeconds;
        this.mediaKind = mediaKind;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "CameraEvent(cameraFacing=" + cameraFacing + ", durationSeconds=" + durationSeconds + ", mediaKind=" + mediaKind
                + ", lensId=" + lensId + ", timestamp=" + timestamp + ")";
    }
}
