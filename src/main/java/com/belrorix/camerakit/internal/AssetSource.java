package com.belrorix.camerakit.internal;

/** Where a lens asset comes from. */
public abstract class AssetSource {
    public AssetSource(int defaults) {
    }
}
