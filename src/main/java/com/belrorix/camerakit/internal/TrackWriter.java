package com.belrorix.camerakit.internal;

/** Writes the samples of one track. */
public interface TrackWriter {
}
