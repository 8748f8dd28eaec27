package com.belrorix.camerakit.internal;

/** Reads the samples of one track. */
public interface TrackReader {
}
