package com.belrorix.camerakit.internal;

/** A track selection made for one renderer. */
public interface Selection {
}
