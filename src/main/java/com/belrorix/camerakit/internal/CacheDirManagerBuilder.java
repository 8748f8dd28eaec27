package com.belrorix.camerakit.internal;

/** Builds the player's live playback speed control (offset step 500 ms, minimum offset 20 ms, control factor 0.1). */
public final class CacheDirManagerBuilder {
    public long targetLiveOffsetUs = 500_000L;
    public long minLiveOffsetUs = 20_000L;
    public float proportionalControlFactor = 0.1f;

    public LivePlaybackSpeedController build() {
        return new LivePlaybackSpeedController(targetLiveOffsetUs, minLiveOffsetUs, proportionalControlFactor);
    }
}
