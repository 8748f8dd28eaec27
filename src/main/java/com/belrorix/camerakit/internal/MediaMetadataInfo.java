package com.belrorix.camerakit.internal;

/** Metadata of the playing item. */
public interface MediaMetadataInfo {
}
