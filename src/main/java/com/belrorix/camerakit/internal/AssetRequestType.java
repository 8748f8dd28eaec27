package com.belrorix.camerakit.internal;

/** How an asset is requested. */
public enum AssetRequestType {
    URL, REMOTE_MEDIA_BY_URL, DEVICE_DEPENDENT_ASSET
}
