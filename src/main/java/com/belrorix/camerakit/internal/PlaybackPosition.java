package com.belrorix.camerakit.internal;

/** A position in the playing media. */
public interface PlaybackPosition {
}
