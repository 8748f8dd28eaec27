package com.belrorix.camerakit.internal;

/** Selects the tracks a player plays. */
public interface TrackPicker {
}
