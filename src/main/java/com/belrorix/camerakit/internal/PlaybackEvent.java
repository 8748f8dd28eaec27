package com.belrorix.camerakit.internal;

/** An event of playback. */
public interface PlaybackEvent {
}
