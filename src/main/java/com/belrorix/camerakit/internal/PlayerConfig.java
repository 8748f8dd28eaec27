package com.belrorix.camerakit.internal;

/**
 * LoadControlBuilder under its short name: a(4) sets the buffer durations (b, c, d, e in ms),
 * f is the byte target, g whether time wins over size, h whether a() (build) has run.
 */
public final class PlayerConfig {
    public int b = 50_000;
    public int c = 50_000;
    public int d = 2_500;
    public int e = 5_000;
    public int f = -1;
    public boolean g;
    public boolean h;

    public PlayerConfig a(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        if (h) {
            throw new IllegalStateException();
        }
        this.b = minBufferMs;
        this.c = maxBufferMs;
        this.d = bufferForPlaybackMs;
        this.e = bufferForPlaybackAfterRebufferMs;
        return this;
    }

    public DefaultLoadPolicy a() {
        if (h) {
            throw new IllegalStateException();
        }
        h = true;
        return new DefaultLoadPolicy(b, c, d, e, f, g);
    }
}
