package com.belrorix.camerakit.internal;

/** Manages the DRM sessions of playback. */
public interface SessionManager {
}
