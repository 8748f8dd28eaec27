package com.belrorix.camerakit.internal;

/** The kind of a lens. */
public enum LensVariant {
    STANDARD
}
