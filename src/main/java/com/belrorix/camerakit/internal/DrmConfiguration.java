package com.belrorix.camerakit.internal;

/** The DRM configuration of a media item. */
public interface DrmConfiguration {
}
