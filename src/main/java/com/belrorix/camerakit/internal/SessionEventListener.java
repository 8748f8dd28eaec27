package com.belrorix.camerakit.internal;

/** Listener of a DRM session's events. */
public interface SessionEventListener {
}
