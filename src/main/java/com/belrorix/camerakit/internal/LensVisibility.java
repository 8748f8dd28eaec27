package com.belrorix.camerakit.internal;

/** Who can see a lens. */
public enum LensVisibility {
    PRIVATE
}
