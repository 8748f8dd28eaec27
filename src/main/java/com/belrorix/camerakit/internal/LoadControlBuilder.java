package com.belrorix.camerakit.internal;

/** Builds a DefaultLoadPolicy; once build() has run (buildCalled), it may not change. */
public final class LoadControlBuilder {
    public int minBufferMs = 50_000;
    public int maxBufferMs = 50_000;
    public int bufferForPlaybackMs = 2_500;
    public int bufferForPlaybackAfterRebufferMs = 5_000;
    public int targetBufferBytes = -1;
    public boolean prioritizeTimeOverSizeThresholds;
    public boolean buildCalled;

    public LoadControlBuilder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        if (buildCalled) {
            throw new IllegalStateException();
        }
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        return this;
    }

    public DefaultLoadPolicy build() {
        if (buildCalled) {
            throw new IllegalStateException();
        }
        buildCalled = true;
        return new DefaultLoadPolicy(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                targetBufferBytes, prioritizeTimeOverSizeThresholds);
    }
}
