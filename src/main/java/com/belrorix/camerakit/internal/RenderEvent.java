package com.belrorix.camerakit.internal;

/** An analytics event: a lens's rendering statistics. */
public final class RenderEvent extends AnalyticsEvent {
    public final String renderId;
    public final String lensId;
    public final double audioDelaySec;
    public final double avgFps;
    public final double fpsValue;
    public final double viewDurationSec;
    public final double recordingDurationSec;
    public final double renderAudioDelaySec;
    public final boolean firstWithinDayWithLens;
    public final boolean firstWithinMonthWithLens;
    public final long timestamp;

    public RenderEvent(String renderId, String lensId, double audioDelaySec, double avgFps, double fpsValue, double viewDurationSec, double recordingDurationSec, double renderAudioDelaySec, boolean firstWithinDayWithLens, boolean firstWithinMonthWithLens, long timestamp) {
        this.renderId = renderId;
        this.lensId = lensId;
        this.audioDelaySec = audioDelaySec;
        this.avgFps = avgFps;
        this.fpsValue = fpsValue;
        this.viewDurationSec = viewDurationSec;
        this.recordingDurationSec = recordingDurationSec;
        this.renderAudioDelaySec = renderAudioDelaySec;
        this.firstWithinDayWithLens = firstWithinDayWithLens;
        this.firstWithinMonthWithLens = firstWithinMonthWithLens;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
