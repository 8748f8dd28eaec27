package com.belrorix.camerakit.internal;

/** A playback state report. */
public interface StateInfo {
}
