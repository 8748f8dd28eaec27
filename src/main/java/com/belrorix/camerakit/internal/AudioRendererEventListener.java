package com.belrorix.camerakit.internal;

/** Listener of an audio renderer's events. */
public interface AudioRendererEventListener {
}
