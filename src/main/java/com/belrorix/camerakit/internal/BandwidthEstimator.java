package com.belrorix.camerakit.internal;

/** Estimates the network bandwidth available to playback. */
public interface BandwidthEstimator {
}
