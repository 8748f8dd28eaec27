package com.belrorix.camerakit.internal;

/** Selects the stream keys to play. */
public interface StreamKeySelector {
}
