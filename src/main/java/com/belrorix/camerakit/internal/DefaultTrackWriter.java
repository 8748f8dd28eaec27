package com.belrorix.camerakit.internal;

/** Writes a track's samples to the player. */
public final class DefaultTrackWriter implements TrackWriter {
}
