package com.belrorix.camerakit.internal;

/** Resource formats. */
public enum ResourceFormats implements ResourceFormat {
    UNSPECIFIED
}
