package com.belrorix.camerakit.internal;

/** The lens core's metadata. */
public enum MetadataSource {
    INSTANCE
}
