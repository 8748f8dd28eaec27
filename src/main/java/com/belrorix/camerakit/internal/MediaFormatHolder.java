package com.belrorix.camerakit.internal;

/** Holds a format: the one a read gave, or a track's. */
public final class MediaFormatHolder {
    public TrackFormat format;
}
