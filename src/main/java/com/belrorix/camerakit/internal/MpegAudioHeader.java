package com.belrorix.camerakit.internal;

/** An MPEG audio frame header: c is the frame size in bytes, f the bitrate in bits per second. */
public final class MpegAudioHeader {
    public final int c;
    public final int f;

    public MpegAudioHeader(int frameSize, int bitrate) {
        this.c = frameSize;
        this.f = bitrate;
    }
}
