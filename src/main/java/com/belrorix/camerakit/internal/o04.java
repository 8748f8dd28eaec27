package com.belrorix.camerakit.internal;

/** An MPEG audio frame header under its short name: c is the frame size in bytes, f the bitrate in bits per second. */
public final class o04 {
    public final int c;
    public final int f;

    public o04(int frameSize, int bitrate) {
        this.c = frameSize;
        this.f = bitrate;
    }
}
