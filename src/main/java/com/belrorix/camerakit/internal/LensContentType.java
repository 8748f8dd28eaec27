package com.belrorix.camerakit.internal;

/** What kind of lens content a download brings. */
public enum LensContentType {
    CONTENT,
    DEVICE_DEPENDENT_ASSET,
    REMOTE_ASSET
}
