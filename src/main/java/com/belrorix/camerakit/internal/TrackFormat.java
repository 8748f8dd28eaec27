package com.belrorix.camerakit.internal;

/** Format of a track: sample MIME type, bitrate, and video width, height and frame rate; -1 marks a value it does not state. */
public final class TrackFormat {
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;

    public TrackFormat(String sampleMimeType, int bitrate, int width, int height, float frameRate) {
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    /** width * height, or -1 when either is not stated. */
    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }

    @Override
    public String toString() {
        return "Format(" + sampleMimeType + ", " + bitrate + ", [" + width + ", " + height + ", " + frameRate + "])";
    }
}
